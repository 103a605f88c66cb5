package unnamed;

// Stands in for ExoPlayer's Format, the media format a DRM session is acquired for.
public final class FormatDescriptor {
}
