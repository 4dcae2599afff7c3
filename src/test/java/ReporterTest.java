/*
 * Drives Reporter against a loopback HttpServer. reportPrinted logs each request and can install
 * an Rs2Applet whose code base is that server. It captures System.out for one report, then
 * restores the stream, the static applet and the server. The report tests expect printing every
 * time, and a GET only when an applet exists. The cipher tests expect initCipher to leave a
 * decrypting Cipher in the context and to wrap a bad key.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.applet.AppletStub;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class ReporterTest {
    private static String reportPrinted(List<String> queries, boolean withApplet) throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the applet's base URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The raw query is kept still percent-encoded, so assertions see exactly what the
            // reporter put on the wire.
            queries.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery());
            // Declares a length of one and writes one byte, so the response is complete.
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write(1);
            exchange.close();
        });
        server.start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // Cleared first so an applet left from an earlier test cannot make the no-applet case
            // send a request.
            Base64Alphabet.applet = null;
            if (withApplet) {
                URL base = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
                Rs2Applet applet = new Rs2Applet();
                // The proxy stub answers getCodeBase with the server URL and returns null for
                // every other method.
                applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(), new Class<?>[] {AppletStub.class},
                        (proxy, method, arguments) -> method.getName().equals("getCodeBase") ? base : null));
                applet.init();
            }
            // Output is redirected only after setup, so the buffer holds just what the report
            // prints; autoflush is on.
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            Reporter.report(true, "prefix one", new IllegalStateException("state & broken"));
        } finally {
            // Runs even if report throws: stdout, the static applet and the server are all put
            // back.
            System.setOut(out);
            Base64Alphabet.applet = null;
            server.stop(0);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void reportPrintsAndSendsToTheAppletsCodeBase() throws Exception {
        List<String> queries = new CopyOnWriteArrayList<>();
        String printed = reportPrinted(queries, true);
        assertTrue(printed, printed.contains("state & broken") && printed.contains("prefix one"));
        assertEquals(queries.toString(), 1, queries.size());
        String query = queries.get(0);
        // URLEncoder turns "state & broken" into state+%26+broken, because spaces become '+' and
        // '&' becomes %26.
        assertTrue(query, query.startsWith("GET ") && query.contains("state+%26+broken") && query.contains("prefix+one"));
    }

    @Test
    public void reportWithoutAppletPrintsButSendsNothing() throws Exception {
        List<String> queries = new CopyOnWriteArrayList<>();
        String printed = reportPrinted(queries, false);
        assertTrue(printed, printed.contains("state & broken") && printed.contains("prefix one"));
        // With no applet there is no code base, so the server must receive nothing.
        assertEquals(0, queries.size());
    }

    @Test
    public void initCipherLeavesADecryptingCipher() throws Exception {
        byte[] key = "0123456789abcdef".getBytes("UTF-8");
        byte[] iv = "fedcba9876543210".getBytes("UTF-8");
        CipherContext context = new CipherContext(0);
        // The 16-byte key and IV come from ASCII strings, and initCipher leaves its Cipher in
        // context.state.
        Reporter.initCipher(key, 0, context, iv);
        Cipher decrypt = (Cipher) context.state;
        String algorithm = decrypt.getAlgorithm();
        // An encrypting Cipher uses the same transformation and IV, with the key algorithm taken
        // from the part before '/'. A round trip back to the plain bytes then proves the decrypt
        // mode and parameters.
        Cipher encrypt = Cipher.getInstance(algorithm);
        encrypt.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, algorithm.split("/")[0]), new IvParameterSpec(iv));
        byte[] plain = "bytes of the test's own".getBytes("UTF-8");
        assertArrayEquals(plain, decrypt.doFinal(encrypt.doFinal(plain)));
    }

    @Test
    public void initCipherWrapsTheKeySpecsError() throws Exception {
        try {
            // A null key must come out as a CacheWriteException whose cause is an
            // IllegalArgumentException.
            Reporter.initCipher(null, 0, new CipherContext(0), new byte[16]);
            fail();
        } catch (CacheWriteException e) {
            assertTrue(String.valueOf(e.cause), e.cause instanceof IllegalArgumentException);
        }
    }
}
