/*
 * Serves as its own track provider, so every track that the code under test requests writes into
 * the same public fields, which the tests read after the run.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

// A track output for tests: keeps the format, the bytes, and each sample's time and size.
public class RecordingTrack implements TrackProvider, TrackSink {
    /**
     * Null until setFormat is called; a later call replaces an earlier one.
     */
    public StreamFormat format;
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final List<long[]> samples = new ArrayList<>();

    @Override
    public TrackSink track(int id, int type) {
        return this;
    }

    @Override
    public void setFormat(StreamFormat format) {
        this.format = format;
    }

    @Override
    public void writeData(int length, ByteReader data) {
        // Copies exactly length bytes out of the reader and appends them, so bytes ends up holding
        // every write in order.
        byte[] chunk = new byte[length];
        data.readBytes(chunk, 0, length);
        bytes.write(chunk, 0, length);
    }

    @Override
    public void writeMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        // Flags, offset and crypto data are not kept; each entry is {timeUs, size}.
        samples.add(new long[] {timeUs, size});
    }
}
