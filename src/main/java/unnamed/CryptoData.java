/*
 * Plain holder of per-sample encryption parameters; callers fill the public fields directly, and
 * nothing here checks their lengths or values.
 */
package unnamed;

// How a sample is encrypted (as MediaCodec.CryptoInfo).
public final class CryptoData {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;
}
