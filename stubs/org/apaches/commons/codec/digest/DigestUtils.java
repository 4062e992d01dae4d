// Stand-in for the repackaged codec org.apaches.commons.codec.digest.DigestUtils (not served):
// handed on to commons-codec (served).
package org.apaches.commons.codec.digest;

public class DigestUtils {
    /** The SHA-1 of the string's UTF-8 bytes, as 40 lower-case hex digits. */
    public static String shaHex(String data) {
        return org.apache.commons.codec.digest.DigestUtils.sha1Hex(data);
    }
}
