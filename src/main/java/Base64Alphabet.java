/*
 * Builds a static 64-character table once at class load: indices 0–25 hold 'A'–'Z', 26–51 'a'–'z',
 * 52–61 '0'–'9', 62 '*' and 63 '-'.
 */
import java.applet.Applet;

final class Base64Alphabet extends IntermediateBase {
    Object owner;
    private static char[] alphabet = new char[64];
    static Applet applet;

    Base64Alphabet(int dummy) {
        super(dummy);
    }

    static {
        for (int i = 0; 26 > i; i++) {
            alphabet[i] = (char) (65 + i);
        }
        for (int i2 = 26; 52 > i2; i2++) {
            alphabet[i2] = (char) ((i2 - 26) + 97);
        }
        // (i3 ^ -1) equals -i3-1, so the test runs while i3 < 62; i3 = 61 gives 48 + 9, '9'.
        for (int i3 = 52; -63 < (i3 ^ (-1)); i3++) {
            alphabet[i3] = (char) (48 + (i3 - 52));
        }
        alphabet[63] = '-';
        alphabet[62] = '*';
    }
}
