package unnamed;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

// ExoPlayer's DefaultExtractorsFactory.
public class ExtractorSet {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
}
