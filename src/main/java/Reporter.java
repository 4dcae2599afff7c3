import java.io.DataInputStream;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Reporter {
    static int reportCount;
    static int cipherCount;
    private static final String[] messages = {unscramble(toXorChars("-\u0002X\u001b'")), unscramble(toXorChars("\u0004I\u0006Z(\"I\u0004\u001b38E\u0002v3&D\u0013Gr")), unscramble(toXorChars("8Y\u001aY")), unscramble(toXorChars("\u0017i%\u001a\u0019\u0014oYe\u0011\u0015\u007fCe;2H\u001f[=")), unscramble(toXorChars("\u0017i%")), unscramble(toXorChars("vPV")), unscramble(toXorChars("pYK")), unscramble(toXorChars("$I\u0006Z(\"\u0013\u0015\u0008")), unscramble(toXorChars("pEK")), unscramble(toXorChars("#B\u001d[5!B")), unscramble(toXorChars("\u0013^\u0004Z(l\u000c")), unscramble(toXorChars("pBK")), unscramble(toXorChars("#B\u001d[5!B")), unscramble(toXorChars("9_X[;;I")), unscramble(toXorChars("pIK")), unscramble(toXorChars("pC\u0005\u0008")), unscramble(toXorChars("vPV")), unscramble(toXorChars("#_\u0013Gt8M\u001bP"))};

    static final void report(boolean status, String prefix, Throwable t) {
        try {
            reportCount++;
            try {
                String msg = "";
                if (null != t) {
                    msg = ErrorFormatter.describe(t, (byte) -99);
                }
                if (prefix != null) {
                    if (t != null) {
                        msg = msg + messages[16];
                    }
                    msg = msg + prefix;
                }
                System.out.println(messages[10] + StringReplacer.replaceAll(messages[5], "\n", msg, 123));
                String encoded = StringCipher.encode((byte) 122, msg);
                if (Base64Alphabet.applet == null) {
                    return;
                }
                String user = messages[9];
                String os = messages[12];
                try {
                    user = System.getProperty(messages[17]);
                    os = System.getProperty(messages[13]);
                } catch (Exception e) {
                }
                // Sends the report to the applet's code base.
                URL url = Base64Alphabet.applet.getCodeBase();
                StringBuilder append = new StringBuilder().append(messages[7]).append(-45088047 * AppletInfo.id).append(messages[11]).append(1685799503 * CacheWriteException.instances).append(messages[8]).append(null == StringCipher.identifier ? "" + UrlSafeBase64Alphabet.nonce * (-5985860781755489741L) : StringCipher.encode((byte) 122, StringCipher.identifier)).append(messages[6]).append(StringCipher.encode((byte) 122, user)).append(messages[15]).append(StringCipher.encode((byte) 122, os)).append(messages[14]).append(encoded);
                try (DataInputStream in = new DataInputStream(new URL(url, append.toString()).openStream())) {
                    in.read();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (RuntimeException e3) {
            throw e3;
        }
    }

    static final StringCipher initCipher(byte[] key, int dummy, StringCipher cipher, byte[] iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        boolean flag = StringCipher.branchFlag;
        try {
            cipherCount++;
            int x = (-45) % ((dummy - (-88)) / 36);
            SecretKeySpec ks = new SecretKeySpec(key, messages[4]);
            ((CipherContext) cipher).state = Cipher.getInstance(messages[3]);
            ((Cipher) ((CipherContext) cipher).state).init(Cipher.DECRYPT_MODE, ks, new IvParameterSpec(iv));
        } catch (RuntimeException e) {
            throw ErrorFormatter.wrap(e, messages[1] + (key != null ? messages[0] : messages[2]) + ',' + dummy + ',' + (cipher != null ? messages[0] : messages[2]) + ',' + (iv != null ? messages[0] : messages[2]) + ')');
        }
        if (Rs2Applet.flipFlag) {
            StringCipher.branchFlag = !flag;
        }
        return cipher;
    }

    private static char[] toXorChars(String input) {
        char[] data = input.toCharArray();
        if (data.length < 2) {
            data[0] = (char) (data[0] ^ 'Z');
        }
        return data;
    }

    // Undoes the five-byte repeating XOR applied to the string constants.
    private static String unscramble(char[] data) {
        int i = 0;
        int len = data.length;
        while (i < len) {
            data[i] = (char) (data[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 'Z' : '5' : 'v' : ',' : 'V'));
            i++;
        }
        return new String(data).intern();
    }
}
