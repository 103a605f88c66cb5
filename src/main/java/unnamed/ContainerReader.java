package unnamed;

import java.io.IOException;

public interface ContainerReader {
    void seek(long position);
    long read(InputSource input) throws IOException;
    SeekTable getSeekMap();
}
