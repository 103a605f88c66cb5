/*
 * Splits an AC-4 elementary stream into frames and hands them to a TrackSink. consume runs a
 * three-state machine: state 0 hunts for a sync word, state 1 gathers the 16-byte header and
 * parses it, and state 2 copies the rest of the frame straight through. The parsed header sets the
 * output format, the frame size and the per-frame duration. timeUs, set by packetStarted, stamps
 * each completed frame and then moves on by that duration. createTracks must run before consume,
 * and seek sends the machine back to the sync hunt.
 */
package unnamed;

// Reads AC-4 sync frames out of an elementary stream.
public final class Ac4Reader implements StreamReader {
    public final BitReader headerScratch;
    public final ByteReader headerBuffer;
    public final String language;

    /**
     * Holds 0 while searching for sync, 1 while reading the header and 2 while copying the body;
     * bytesRead counts the bytes of the current frame so far, header included.
     */
    public int state;
    public int bytesRead;
    /**
     * True when the last byte seen was 172, the sync word's first byte, so a sync word split
     * across two consume calls is still found.
     */
    public boolean headerSeen;
    public long timeUs;

    public String trackId;
    public TrackSink trackOutput;
    public StreamFormat format;
    public int frameSize;
    public long frameDurationUs;

    public Ac4Reader(String language) {
        this.headerScratch = new BitReader(new byte[16], 2);
        // Wraps the same array as headerScratch, so the bytes copied in through this reader are
        // exactly what the bit-level parse reads and what is written out as the frame's first 16
        // bytes.
        this.headerBuffer = new ByteReader(headerScratch.data);
        this.state = 0;
        this.bytesRead = 0;
        this.headerSeen = false;
        // This value means no timestamp is known: packetStarted ignores it, and consume writes no
        // metadata while it is set.
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public final void createTracks(TrackProvider provider, TrackIdGenerator idGenerator) {
        // The id must be generated and checked before either formatId or trackId is read.
        idGenerator.generateNewId();
        idGenerator.requireGenerated();
        this.trackId = idGenerator.formatId;
        idGenerator.requireGenerated();
        this.trackOutput = provider.track(idGenerator.trackId, 1);
    }

    @Override
    public final void consume(ByteReader bytes) {
        Checks.checkNotNull(this.trackOutput);
        while (bytes.bytesLeft() > 0) {
            int currentState = this.state;
            ByteReader header = this.headerBuffer;
            int count;
            byte[] headerData;
            switch (currentState) {
                case 0:
                    // Look for the sync word 0xAC40 or 0xAC41.
                    while (bytes.bytesLeft() > 0) {
                        if (!this.headerSeen) {
                            this.headerSeen = bytes.readUnsignedByte() == 172;
                        } else {
                            int value = bytes.readUnsignedByte();
                            // Every byte re-arms the match only if it is itself 172, so the
                            // sequence 172, 172, 64 is still found.
                            this.headerSeen = value == 172;
                            if (value == 64 || value == 65) {
                                this.state = 1;
                                headerData = header.data;
                                // Both sync bytes have already been taken from the input, so they
                                // are put back at the start of the header; -84 is 172 as a signed
                                // byte, and bytesRead of 2 makes state 1 continue filling at
                                // offset 2.
                                headerData[0] = -84;
                                byte secondByte;
                                if (value == 65) {
                                    secondByte = 65;
                                } else {
                                    secondByte = 64;
                                }

                                headerData[1] = secondByte;
                                this.bytesRead = 2;
                                break;
                            }
                        }
                    }
                    break;
                case 2:
                    // Copy the frame body to the output.
                    count = Math.min(bytes.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.writeData(count, bytes);
                    this.bytesRead += count;
                    if (this.bytesRead == this.frameSize) {
                        // Each stamped frame moves timeUs on by frameDurationUs, so the next frame
                        // in the same packet gets its own time.
                        if (this.timeUs != -9223372036854775807L) {
                            this.trackOutput.writeMetadata(this.timeUs, 1, this.frameSize, 0, null);
                            this.timeUs += this.frameDurationUs;
                        }
                        this.state = 0;
                    }
                    break;
                case 1:
                    // Collect the 16 header bytes, then parse them.
                    headerData = header.data;
                    count = Math.min(bytes.bytesLeft(), 16 - this.bytesRead);
                    bytes.readBytes(headerData, this.bytesRead, count);
                    this.bytesRead += count;
                    if (this.bytesRead == 16) {
                        BitReader scratch = this.headerScratch;
                        scratch.setPosition(0);
                        Ac4FrameInfo frameInfo = new Ac4FrameInfo(scratch);
                        StreamFormat currentFormat = this.format;
                        // A format is pushed only when none exists yet or the channel count,
                        // sample rate or MIME type changed, so repeated identical headers do not
                        // announce it again.
                        if (currentFormat == null || frameInfo.channelCount != currentFormat.channelCount || frameInfo.sampleRate != currentFormat.sampleRate || !"audio/ac4".equals(currentFormat.mimeType)) {
                            FormatBuilder builder = new FormatBuilder();
                            builder.id = this.trackId;
                            builder.mimeType = "audio/ac4";
                            builder.channelCount = frameInfo.channelCount;
                            builder.sampleRate = frameInfo.sampleRate;
                            builder.language = this.language;
                            this.format = new StreamFormat(builder);
                            this.trackOutput.setFormat(this.format);
                        }

                        this.frameSize = frameInfo.frameSize;
                        // Integer microseconds from samples and rate: 2048 samples at 48000 Hz
                        // give 2048000000 / 48000 = 42666 µs.
                        this.frameDurationUs = frameInfo.sampleCount * 1000000L / this.format.sampleRate;
                        header.setPosition(0);
                        // The header goes out as the start of the frame, after any format change
                        // and before the body copied in state 2.
                        this.trackOutput.writeData(16, header);
                        this.state = 2;
                    }
                    break;
            }
        }
    }

    @Override
    public final void packetStarted(int flags, long pesTimeUs) {
        // A packet without a time keeps the running timeUs, so frames carry on from the previous
        // stamp.
        if (pesTimeUs != -9223372036854775807L) {
            this.timeUs = pesTimeUs;
        }
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void seek() {
        // Drops any partial frame and the timestamp; format is kept, so an unchanged header after
        // the seek does not send it again.
        this.state = 0;
        this.bytesRead = 0;
        this.headerSeen = false;
        this.timeUs = -9223372036854775807L;
    }

}
