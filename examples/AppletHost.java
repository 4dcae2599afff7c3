// Plays the browser's part for Rs2Applet, and no more: it hands the applet a code base
// and starts it. Run with the JDK's source launcher against target/classes.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

public class AppletHost {
    public static void main(String[] args) throws Exception {
        URL base = new URL(args[0]);
        Rs2Applet applet = new Rs2Applet();
        applet.setStub(new AppletStub() {
            public boolean isActive() {
                return true;
            }

            public URL getDocumentBase() {
                return base;
            }

            public URL getCodeBase() {
                return base;
            }

            public String getParameter(String name) {
                return null;
            }

            public AppletContext getAppletContext() {
                return null;
            }

            public void appletResize(int width, int height) {
            }
        });
        applet.init();
        applet.start();
    }
}
