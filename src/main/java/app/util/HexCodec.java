package app.util;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class HexCodec implements ViewPropertyAnimatorListener {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Converts a byte array to a hex string.
     *
     * @param bytes The byte array to convert.
     * @return The hex string representation of the byte array.
     */
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two lowercase digits, so {0x0A, (byte) 0xFF} gives "0aff".
        char[] hexChars = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            // The mask stops sign extension, so (byte) 0xFF is read as 255 and not as -1.
            int v = b & 0xFF;
            hexChars[index++] = HEX_DIGITS[v >>> 4];
            hexChars[index++] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Utility function to convert hex string to bytes
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        byte[] result = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Pairs parse in either letter case. A non-hex pair throws NumberFormatException, and
            // the cast keeps only the low eight bits.
            result[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return result;
    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
