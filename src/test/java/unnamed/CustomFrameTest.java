/*
 * Checks that a CustomFrame read back from an Android Parcel equals the one written; Robolectric
 * supplies a working Parcel on the JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomFrameTest {
    @Test
    public void aFrameReadBackFromItsParcelEqualsTheOriginal() {
        CustomFrame frame = new CustomFrame("com.example", "comment", "value");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads the bytes writeToParcel just wrote rather
        // than reading from the end.
        parcel.setDataPosition(0);
        assertEquals(frame, CustomFrame.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
