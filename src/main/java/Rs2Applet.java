/*
 * Its init only stores this applet in the static Base64Alphabet.applet field.
 */
import java.applet.Applet;

public final class Rs2Applet extends Applet {
    static boolean flipFlag;

    public void init() {
        Base64Alphabet.applet = this;
    }
}
