/*
 * Scans a byte stream for audio frame sync words, parses the following 4-byte header, and copies
 * each whole frame to the track output with one metadata entry per frame. consume() runs a
 * three-state machine: state 0 searches for sync, state 1 collects the header, and state 2 copies
 * the frame body. The track format is written once, from the first valid header. Each completed
 * frame advances timeUs by the frame duration. packetStarted must set timeUs before a frame
 * completes, and seek() returns the reader to the sync search.
 */
package unnamed;

public final class Mp3Reader implements StreamReader {
    public TrackSink trackOutput;
    public String language;
    public int bytesRead;
    public long frameDurationUs;
    /**
     * Set after the first valid header, so later headers never change the format or
     * frameDurationUs.
     */
    public boolean hasOutputFormat;
    /**
     * Kept between consume calls, so a sync pair split across two input buffers is still found.
     */
    public boolean lastByteWasFF;
    public long timeUs;
    public final ByteReader headerBuffer;
    public final AudioFrameHeader headerReader;
    /**
     * 0 means searching for sync, 1 means reading the header, and 2 means copying the frame body.
     */
    public int state = 0;
    public int frameSize;
    public final String formatId;
    public final int roleFlags;

    public Mp3Reader(String formatId, int roleFlags) {
        ByteReader buffer = new ByteReader(new byte[4]);
        this.headerBuffer = buffer;
        // Byte 0 is fixed at 0xFF. The sync search consumes that byte, so only bytes 1 to 3 of the
        // header are written later.
        buffer.data[0] = -1;
        this.headerReader = new AudioFrameHeader();
        // Starts as the unset time. The checkState in consume fails if a frame completes before
        // packetStarted supplies a time.
        this.timeUs = -9223372036854775807L;
        this.formatId = formatId;
        this.roleFlags = roleFlags;
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void consume(ByteReader input) {
        HexEncoder.checkNotNull(this.trackOutput);
        while (input.bytesLeft() > 0) {
            int currentState = this.state;
            ByteReader header = this.headerBuffer;
            if (currentState != 0) {
                if (currentState != 1) {
                    // Copies whatever is available, up to the bytes still missing from the frame.
                    // frameSize includes the 4 header bytes already counted in bytesRead. For
                    // example, with a frameSize of 417, the body adds 413 bytes.
                    int min = Math.min(input.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.writeData(min, input);
                    int read = this.bytesRead + min;
                    this.bytesRead = read;
                    if (read >= this.frameSize) {
                        HexEncoder.checkState(this.timeUs != -9223372036854775807L);
                        // Marks the sample with flag 1 and the full frame size. The timestamp then
                        // moves forward, and the state returns to the sync search for the next
                        // frame.
                        this.trackOutput.writeMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                } else {
                    // bytesRead is 2 on entry from the sync search, so this collects the remaining
                    // 2 header bytes, possibly across several calls.
                    int headerMin = Math.min(input.bytesLeft(), 4 - this.bytesRead);
                    input.readBytes(header.data, this.bytesRead, headerMin);
                    int headerRead = this.bytesRead + headerMin;
                    this.bytesRead = headerRead;
                    if (headerRead >= 4) {
                        header.setPosition(0);
                        int headerValue = header.readInt();
                        AudioFrameHeader frameHeader = this.headerReader;
                        if (frameHeader.parseHeader(headerValue)) {
                            this.frameSize = frameHeader.frameSize;
                            if (!this.hasOutputFormat) {
                                // Uses integer arithmetic in microseconds. For example, 1152
                                // samples at 44100 Hz gives 1,152,000,000 / 44100 = 26122 µs per
                                // frame.
                                this.frameDurationUs = (frameHeader.samplesPerFrame * 1000000L) / frameHeader.sampleRate;
                                FormatBuilder builder = new FormatBuilder();
                                builder.id = this.language;
                                builder.setSampleMimeType(frameHeader.mimeType);
                                builder.maxInputSize = 4096;
                                builder.channelCount = frameHeader.channels;
                                builder.sampleRate = frameHeader.sampleRate;
                                builder.language = this.formatId;
                                builder.roleFlags = this.roleFlags;
                                this.trackOutput.setFormat(new StreamFormat(builder));
                                this.hasOutputFormat = true;
                            }
                            header.setPosition(0);
                            // The header bytes are written to the output before the body.
                            // bytesRead stays at 4, which the body step counts toward frameSize.
                            this.trackOutput.writeData(4, header);
                            this.state = 2;
                        } else {
                            // An invalid header drops the bytes read so far and restarts the sync
                            // search right after them.
                            this.bytesRead = 0;
                            this.state = 0;
                        }
                    }
                }
            } else {
                byte[] data = input.data;
                int position = input.position;
                int limit = input.limit;
                while (true) {
                    if (position >= limit) {
                        // No sync word was found in this buffer, so all of it is consumed.
                        input.setPosition(limit);
                        break;
                    }
                    int next = position + 1;
                    byte value = data[position];
                    boolean isFF = (value & 255) == 255;
                    // A sync word is a 0xFF byte followed by a byte whose top three bits are all
                    // set.
                    boolean foundSync = this.lastByteWasFF && (value & 224) == 224;
                    this.lastByteWasFF = isFF;
                    if (foundSync) {
                        input.setPosition(next);
                        this.lastByteWasFF = false;
                        // Stores the second sync byte as header byte 1, so the header step only
                        // needs bytes 2 and 3.
                        header.data[1] = data[position];
                        this.bytesRead = 2;
                        this.state = 1;
                        break;
                    }
                    position = next;
                }
            }
        }
    }

    @Override
    public final void packetStarted(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final void createTracks(TrackProvider factory, TrackIdGenerator idSource) {
        idSource.generateNewId();
        idSource.requireGenerated();
        // Takes the format id from the id generator after generating it. The track is requested
        // with type 1.
        this.language = idSource.formatId;
        idSource.requireGenerated();
        this.trackOutput = factory.track(idSource.trackId, 1);
    }

    @Override
    public final void seek() {
        // Clears all partial-frame and sync state and unsets the time, so a new packetStarted is
        // needed before the next frame completes.
        this.state = 0;
        this.bytesRead = 0;
        this.lastByteWasFF = false;
        this.timeUs = -9223372036854775807L;
    }
}
