// Stand-in: f4.RemoteAdItem, one entry of the remote ad list (ads are not rebuilt; no entry is ever loaded).
package f4;

public final class RemoteAdItem {
}
