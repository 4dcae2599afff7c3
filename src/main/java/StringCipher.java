import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class StringCipher {
    static boolean branchFlag;
    static String identifier;

    // URL-encodes a field of an error report for the report's query.
    static final String encode(byte dummy, String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
