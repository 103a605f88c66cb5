/*
 * Parses an MPEG-2 video elementary stream. consume writes every input byte straight to the track
 * and then scans for start codes. Until the format is known, it buffers the sequence header and
 * optional extension to derive width, height, pixel aspect ratio and frame duration. Sample
 * metadata is written at each picture or sequence header start code, and timestamps come from
 * packetStarted or are extrapolated from the frame duration. createTracks must run before consume,
 * an optional listener receives user-data units, and seek clears the parsing state.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class Mpeg2VideoReader implements StreamReader {
   // Frame rates indexed by the frame rate code minus one.
   public static final double[] FRAME_RATES = new double[]{
    23.976023976023978, 24.0, 25.0, 29.97002997002997, 30.0, 50.0, 59.94005994005994, 60.0};
   /**
    * Collects header bytes from the sequence header start code onward, in an initial 128-byte
    * array.
    */
   public final SequenceHeaderBuffer headerBuffer;

   public final UserDataConsumer listener;
   /**
    * Carries a partially matched start-code prefix from one consume call to the next, and is
    * cleared on seek.
    */
   public final boolean[] prefixState;
   /**
    * This reader and the buffer below exist only when a listener was given; they collect units
    * that begin with start code 178.
    */
   public final NalUnitBuffer userDataReader;
   public final ByteReader userDataBuffer;
   public boolean started;
   public boolean formatParsed;
   /**
    * totalBytes counts every byte consumed since the last seek, and lastFrameStartBytes is the
    * offset where the current sample began; their difference gives the sample size.
    */
   public long totalBytes;
   public long lastFrameStartBytes;
   public boolean pictureStarted;
   public boolean gopStart;
   public String streamId;
   public TrackSink track;
   /**
    * -9223372036854775807L, which is Long.MIN_VALUE + 1, marks a time that is not set.
    */
   public long pendingTimeUs;
   public long presentationTimeUs;
   public long frameDurationUs;

   public Mpeg2VideoReader(final UserDataConsumer listener) {
      this.listener = listener;
      prefixState = new boolean[4];
      final SequenceHeaderBuffer buffer = new SequenceHeaderBuffer();
      buffer.data = new byte[128];
      headerBuffer = buffer;
      if (listener != null) {
         userDataReader = new NalUnitBuffer(178, 0);
         userDataBuffer = new ByteReader(new byte[0]);
      } else {
         userDataReader = null;
         userDataBuffer = null;
      }

      pendingTimeUs = -9223372036854775807L;
      presentationTimeUs = -9223372036854775807L;
   }

   @Override
   public final void seek() {
      StartCodeUtil.clearPrefixFlags(prefixState);
      headerBuffer.filling = false;
      headerBuffer.length = 0;
      headerBuffer.extensionOffset = 0;
      if (userDataReader != null) {
         userDataReader.reset();
      }

      totalBytes = 0L;
      started = false;
      pendingTimeUs = -9223372036854775807L;
      presentationTimeUs = -9223372036854775807L;
   }

   @Override
   public final void packetFinished() {
   }

   @Override
   public final void consume(final ByteReader data) {
      // Fails if createTracks has not set the track yet.
      CommonUtils.checkNotNull(track);
      int position = data.position;
      final int limit = data.limit;
      final byte[] array = data.data;
      // All bytes go to the track before scanning, so the parsing below only adds sample metadata.
      totalBytes += data.bytesLeft();
      track.writeData(data.bytesLeft(), data);

      while(true) {
         final int indexOfStartCode = StartCodeUtil.findStartCode(array, position, limit, prefixState);
         final SequenceHeaderBuffer headerBuffer = this.headerBuffer;
         final NalUnitBuffer userDataReader = this.userDataReader;
         // No complete start code in this chunk. The remaining bytes go to the accumulators, and
         // prefixState remembers any partial prefix.
         if (indexOfStartCode == limit) {
            if (!formatParsed) {
               headerBuffer.append(array, position, limit);
            }

            if (userDataReader != null) {
               userDataReader.append(array, position, limit);
            }

            return;
         }

         // findStartCode returns the index of the three-byte prefix, so the code value is the byte
         // after it.
         final int startCodeValue = array[indexOfStartCode + 3] & 255;
         final int lengthToStartCode = indexOfStartCode - position;
         if (!formatParsed) {
            if (lengthToStartCode > 0) {
               headerBuffer.append(array, position, indexOfStartCode);
            }

            int bytesAlreadyPassed;
            // A negative distance means the prefix began in an earlier chunk, and those bytes were
            // already appended. For example, -2 removes 2 bytes from the buffered length.
            if (lengthToStartCode < 0) {
               bytesAlreadyPassed = -lengthToStartCode;
            } else {
               bytesAlreadyPassed = 0;
            }

            if (headerBuffer.filling) {
               headerBuffer.length -= bytesAlreadyPassed;
               // 181 is the extension start code that may follow the sequence header.
               if (headerBuffer.extensionOffset != 0 || startCodeValue != 181) {
                  // The header is complete once an extension has already been taken or the next
                  // code is not an extension, so the buffered bytes are parsed into a format.
                  headerBuffer.filling = false;
                  final String streamId = this.streamId;
                  Objects.requireNonNull(streamId);
                  final byte[] csd = Arrays.copyOf(headerBuffer.data, headerBuffer.length);
                  final int firstByte = csd[4] & 255;
                  final byte secondByte = csd[5];
                  final int thirdByte = csd[6] & 255;
                  // Width is 12 bits from byte 4 and the high nibble of byte 5; height is the low
                  // nibble of byte 5 and byte 6. For example, bytes 0x2D, 0x02, 0x40 give width
                  // 720 and height 576.
                  final int width = (secondByte & 255) >> 4 | firstByte << 4;
                  final int height = (secondByte & 15) << 8 | thirdByte;
                  final int aspectRatioCode = (csd[7] & 240) >> 4;
                  float pixelAspectRatio;
                  // The display-ratio code is turned into a pixel ratio. For example, code 2 at
                  // 720x576 gives 576*4/(720*3) = 2304/2160, about 1.067. Codes other than 2, 3 or
                  // 4 give 1.0.
                  if (aspectRatioCode != 2) {
                     if (aspectRatioCode != 3) {
                        if (aspectRatioCode != 4) {
                           pixelAspectRatio = 1.0F;
                        } else {
                           pixelAspectRatio = (float) (height * 121) / (width * 100);
                        }
                     } else {
                        pixelAspectRatio = (float) (height * 16) / (width * 9);
                     }
                  } else {
                     pixelAspectRatio = (float) (height * 4) / (width * 3);
                  }

                  final FormatBuilder builder = new FormatBuilder();
                  builder.id = streamId;
                  builder.mimeType = "video/mpeg2";
                  builder.width = width;
                  builder.height = height;
                  builder.pixelAspectRatio = pixelAspectRatio;
                  builder.initData = Collections.singletonList(csd);
                  final StreamFormat format = new StreamFormat(builder);
                  // The low nibble minus one indexes FRAME_RATES, and a code of 0 or above 8
                  // leaves usPerFrame at 0.
                  final int frameRateCode = (csd[7] & 15) - 1;
                  long usPerFrame = 0L;
                  if (frameRateCode >= 0) {
                     final double[] frameRates = FRAME_RATES;
                     if (frameRateCode < frameRates.length) {
                        double multiplier = frameRates[frameRateCode];
                        // Bits 5 to 6 and bits 0 to 4 of this byte scale the rate by (n+1)/(d+1)
                        // when they differ. For example, code 3 (25.0) with equal values gives
                        // 1000000/25 = 40000 µs.
                        final byte extensionByte = csd[9 + headerBuffer.extensionOffset];
                        final int numerator = (extensionByte & 96) >> 5;
                        final int denominator = extensionByte & 31;
                        if (numerator != denominator) {
                           multiplier *= (double) (numerator + 1) / (double) (denominator + 1);
                        }

                        usPerFrame = (long) (1000000.0 / multiplier);
                     }
                  }

                  final Pair<StreamFormat, Long> formatAndDuration = Pair.create(format, usPerFrame);
                  this.track.setFormat(formatAndDuration.first);
                  frameDurationUs = (Long)formatAndDuration.second;
                  formatParsed = true;
               } else {
                  // An extension follows, so its starting offset is recorded and filling continues
                  // until the next start code.
                  headerBuffer.extensionOffset = headerBuffer.length;
                  headerBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
               }
            } else {
               // 179 is the sequence header start code.
               if (startCodeValue == 179) {
                  // Buffering starts at a sequence header, and the prefix is appended so that
                  // bytes 0 to 2 are the prefix and byte 3 is the code value.
                  headerBuffer.filling = true;
               }

               headerBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
            }
         }

         int bytesPassed;
         // end closes the current user-data unit using the count of prefix bytes already passed. A
         // complete unit is unescaped and handed to the listener with the current presentation
         // time.
         if (userDataReader != null) {
            if (lengthToStartCode > 0) {
               userDataReader.append(array, position, indexOfStartCode);
               bytesPassed = 0;
            } else {
               bytesPassed = -lengthToStartCode;
            }

            if (userDataReader.end(bytesPassed)) {
               final byte[] nalData = (byte[])userDataReader.nalData;
               final int unescapedLength = StartCodeUtil.unescape(userDataReader.nalLength, nalData);
               final int platformVersion = PlatformInfo.SDK_INT;
               this.userDataBuffer.reset(unescapedLength, (byte[]) userDataReader.nalData);
               final long presentationTimeUs = this.presentationTimeUs;
               this.listener.consume(presentationTimeUs, userDataBuffer);
            }

            // A new unit is started only for code 178, and only when the prefix's final byte lies
            // in this chunk.
            if (startCodeValue == 178 && data.data[indexOfStartCode + 2] == 1) {
               userDataReader.start(startCodeValue);
            }
         }

         // Code 184 flags the next written sample with flag value 1.
         if (startCodeValue != 0 && startCodeValue != 179) {
            if (startCodeValue == 184) {
               gopStart = true;
            }
         } else {
            // Bytes from the start code to the chunk end belong to the next sample. For example,
            // totalBytes 5000, a sample start at 1000 and 200 trailing bytes give size 3800 and
            // offset 200.
            final int bytesAfterStartCode = limit - indexOfStartCode;
            if (pictureStarted && formatParsed) {
               final long sampleTimeUs = presentationTimeUs;
               // No metadata is written while the time is unset.
               if (sampleTimeUs != -9223372036854775807L) {
                  track.writeMetadata(sampleTimeUs, gopStart ? 1 : 0, (int)(totalBytes - lastFrameStartBytes) - bytesAfterStartCode, bytesAfterStartCode, null);
               }
            }

            // A new sample begins at the first start code after a seek, or after a picture.
            if (!started || pictureStarted) {
               lastFrameStartBytes = totalBytes - bytesAfterStartCode;
               long nextTimeUs;
               // A packet timestamp takes precedence; otherwise the previous time plus the frame
               // duration is used. For example, 80000 + 40000 = 120000 µs, and an unset previous
               // time stays unset.
               if ((nextTimeUs = pendingTimeUs) == -9223372036854775807L) {
                  final long previousTimeUs = presentationTimeUs;
                  nextTimeUs = -9223372036854775807L;
                  if (previousTimeUs != -9223372036854775807L) {
                     nextTimeUs = previousTimeUs + frameDurationUs;
                  }
               }

               presentationTimeUs = nextTimeUs;
               gopStart = false;
               pendingTimeUs = -9223372036854775807L;
               started = true;
            }

            // Only code 0 opens a picture; a sequence header ends the previous one without opening
            // a new one.
            pictureStarted = (startCodeValue == 0);
         }

         // Scanning resumes after the three-byte prefix.
         position = indexOfStartCode + 3;
      }
   }

   @Override
   public final void createTracks(final TrackProvider output, final TrackIdGenerator idGenerator) {
      // A new id must be generated before the format and track ids are read; requireGenerated
      // checks this.
      idGenerator.generateNewId();
      idGenerator.requireGenerated();
      streamId = idGenerator.formatId;
      idGenerator.requireGenerated();
      // The track is requested with type value 2.
      track = output.track(idGenerator.trackId, 2);
      final UserDataConsumer listener = this.listener;
      if (listener != null) {
         listener.init(output, idGenerator);
      }

   }

   @Override
   public final void packetStarted(final int flags, final long pendingTimeUs) {
      // The time applies to the next sample that begins, and flags are ignored.
      this.pendingTimeUs = pendingTimeUs;
   }
}
