// Adapter: markers.ReadOnlyMarker, kotlin.jvm.internal.markers.KMappedMarker (marks a read-only Kotlin collection type).
package markers;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
