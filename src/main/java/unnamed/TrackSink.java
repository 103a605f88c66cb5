package unnamed;

// Takes a track's format, its sample bytes and each sample's timing.
public interface TrackSink {
    void setFormat(StreamFormat format);

    // Consumes length bytes of data.
    void writeData(int length, ByteReader data);

    // The sample whose size bytes were written, ending offset bytes before the last written byte.
    void writeMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
