// Does what Android's Jetifier does for ARouter 1.5.2 (built against the support library): rewrites
// the support-library names in its class files to their androidx names. Run by Maven:
// java tools/Jetify.java <folder of class files>...
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

public class Jetify {

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    rewrite(file);
                }
            }
        }
    }

    /** Maps a constant's text; "android.support.v4.app.Fragment" also appears as a plain string. */
    static String map(String s) {
        return s.replaceAll("android([./])support\\1v4\\1app\\1Fragment\\b", "androidx$1fragment$1app$1Fragment")
                .replaceAll("android([./])support\\1v4\\1app\\1(ActivityCompat|ActivityOptionsCompat)\\b", "androidx$1core$1app$1$2")
                .replaceAll("android([./])support\\1annotation\\1", "androidx$1annotation$1");
    }

    /** Rewrites the UTF8 entries of the constant pool; everything after it is copied unchanged. */
    static void rewrite(Path file) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(in.readLong()); // magic and version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                String text = in.readUTF(), mapped = map(text);
                changed |= !mapped.equals(text);
                out.writeUTF(mapped);
            } else {
                // long and double take 8 bytes and two slots; the other entries 2, 3 or 4 bytes
                int size = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag >= 19 ? 2 : 4;
                byte[] entry = new byte[size];
                in.readFully(entry);
                out.write(entry);
                i += size == 8 ? 1 : 0;
            }
        }
        if (changed) {
            in.transferTo(out);
            Files.write(file, bytes.toByteArray());
        }
    }
}
