// Stand-in for KJFrame's org.kymjs.kjframe.utils.CipherUtils (not served): digests, handed on to
// commons-codec (served).
package org.kymjs.kjframe.utils;

import org.apache.commons.codec.digest.DigestUtils;

public class CipherUtils {
    /** The MD5 of the string's UTF-8 bytes, as 32 lower-case hex digits. */
    public static String md5(String string) {
        return DigestUtils.md5Hex(string);
    }
}
