// Stand-in for the design-time framework's common services: expands every archive entry into a
// folder.
package oracle.jbo.dt.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommonServices {
    public static void expandArchive(String archive, String folder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(folder, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    in.transferTo(out);
                }
            }
        }
    }
}
