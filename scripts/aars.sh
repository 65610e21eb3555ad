#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project root, after
# maven-dependency-plugin copied every AAR of the dependency tree to target/aar/*.aar.
#  1. unpacks each AAR to target/aar/<name>/ and extracts its classes.jar (and libs/*.jar)
#     into target/classes, which is on the compile, test and exec class paths;
#  2. Debian's aapt compiles src/main/res together with every AAR's res/ into
#     target/generated-sources/r/**/R.java (app package + every library package) and
#     target/resources.ap_ (binary resources + manifest) that Robolectric loads.
set -euo pipefail
T=${1:-target}; A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  echo "aars.sh: needs Debian's aapt and android-framework-res: run scripts/setup.sh" >&2; exit 1
fi
ok() { local s=$?; [ $s -eq 11 ]; }   # unzip exits 11 when a name pattern matches nothing

# AARs are built by aapt2; rewrite what Debian's aapt (v1) cannot read:
#  <id name=x/> -> <item type="id" name=x/>; a format on an android: attr; <macro> (inlined where used);
#  "@id/x" before the "@+id/x" that declares it -> "@+id/x"; <dimen>30%</dimen> -> <item format=fraction>;
#  and what its framework-res (API 29) lacks: android:lStar (kept as R field *_android_lStar), system_* colors
aapt1_compat() {
  local xml; xml=$(find $1/res -name '*.xml' 2>/dev/null) || return 0
  [ -n "$xml" ] || return 0
  perl -0777 -i -e '
    my @f = @ARGV; my %m; local $/;
    for my $f (@f) { open my $h, "<", $f or die; my $s = <$h>;
      $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g; }
    @ARGV = @f;
    while (<>) {
      s{<macro name="[^"]+">[^<]*</macro>\s*}{}g;
      s{\@macro/(\w+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1\n"}ge;
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{\s+android:lStar="[^"]*"}{}g;
      s{(\w:\w+)="\@id/}{$1="\@+id/}g;
      s{<dimen name="([^"]+)">([-\d.]+%p?)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
      s{\@android:color/system_\w+}{#ff808080}g;
      print;
    }' $xml
}

res=() libs=()
for aar in $A/*.aar; do
  d=${aar%.aar}
  if [ ! -f $d/.done ] || [ $aar -nt $d/.done ] || [ ! -f $T/classes/.aars ]; then
    rm -rf $d
    unzip -qqo $aar 2>/dev/null classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d $d || ok
    aapt1_compat $d
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f $j ] && { unzip -qqo $j -x 'META-INF/MANIFEST.MF' -d $T/classes 2>/dev/null || ok; }
    done
    touch $d/.done
  fi
  if [ -d $d/res ]; then res+=(-S $d/res); fi
  # a library with resources (R.txt not empty) needs its own R class: "package=its R.txt"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -s $d/R.txt ] && [ -n "$pkg" ]; then libs+=("$pkg=$d/R.txt"); fi
done
touch $T/classes/.aars

R=$T/generated-sources/r
if [ -d $R ] && [ -f $T/R.txt ] &&
   [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $A scripts/aars.sh -newer $T/R.txt -print -quit 2>/dev/null)" ]; then
  exit 0   # resources up to date
fi
rm -rf $R && mkdir -p $R
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res[@]}" "${assets[@]}" \
  -J $R -F $T/resources.ap_ --output-text-symbols $T

# each library's R class: the symbols its R.txt names, with the values aapt gave them in the app (target/R.txt);
# names the app lacks (an AAR's R.txt also lists its dependencies' symbols of older versions) are left out
perl -e '
  my ($app, $out, @libs) = @ARGV; my (%v, %pkg);
  open my $a, "<", $app or die; while (<$a>) { $v{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ }
  for (@libs) { my ($p, $txt) = split /=/; open my $l, "<", $txt or die;
    while (<$l>) { next unless /^int(?:\[\])? (\w+) (\w+) /; my $e = $v{"$1 $2"} or next;
      $pkg{$p}{$1}{$2} = "    public static final $e->[0] $2 = $e->[1];\n" } }
  for my $p (keys %pkg) { (my $d = "$out/$p") =~ s{\.}{/}g; system("mkdir", "-p", $d) == 0 or die;
    open my $o, ">", "$d/R.java" or die; print $o "package $p;\n\npublic final class R {\n";
    for my $t (sort keys %{$pkg{$p}}) { print $o "  public static final class $t {\n", (map { $pkg{$p}{$t}{$_} } sort keys %{$pkg{$p}{$t}}), "  }\n" }
    print $o "}\n" }' $T/R.txt $R "${libs[@]}"
