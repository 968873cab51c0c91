package com.microsoft.aad.adal;

import android.net.Uri;
import android.util.Base64;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * String extensions
 */
final class ExceptionExtensions {

    static final String urlEncode(String queryString) throws UnsupportedEncodingException {
        return URLEncoder.encode(queryString, "UTF_8");
    }

    /**
     * Reads parameters from the URI fragment, and from the query only when the fragment yields
     * none. The result is never null.
     */
    static final HashMap<String, String> getUriParameters(final String fragment) {
        final Uri fragUri = Uri.parse(fragment);
        // Parameters are read from the fragment first
        HashMap<String, String> params = parseQueryParameters(fragUri.getFragment());

        if (params.isEmpty()) {
            // Fall back to the query string
            params = parseQueryParameters(fragUri.getEncodedQuery());
        }
        return params;
    }

    /**
     * Splits on '&' and keeps only pairs with exactly one '=' whose decoded key and value are
     * non-blank, so "a=b=c" and "a=" are dropped. A repeated key keeps its last value. Null or
     * blank input gives an empty map.
     */
    static final HashMap<String, String> parseQueryParameters(String queryString) {
        HashMap<String, String> map = new HashMap<>();

        if (!isNullOrBlank(queryString)) {
            final StringTokenizer st = new StringTokenizer(queryString, "&");
            while (st.hasMoreTokens()) {
                final String parameter = st.nextToken();
                final String[] vals = parameter.split("=");
                if (vals != null && vals.length == 2) {
                    String key = null;
                    String value = null;

                    try {
                        key = urlDecode(vals[0].trim());
                        value = urlDecode(vals[1].trim());
                    } catch (UnsupportedEncodingException e) {
                        // If decoding fails, the key or the value stays null and the pair is
                        // skipped below.
                        e.getMessage();
                    }

                    if (!isNullOrBlank(key) && !isNullOrBlank(value)) {
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }

    static final URL toUrl(String urlAuthority) {
        // Returns null for a malformed URL after logging it, so callers must check the result.
        URL authorityUrl = null;
        try {
            authorityUrl = new URL(urlAuthority);
        } catch (MalformedURLException e) {
            Logger.e("StringExtensions", e.getMessage(), "", ADALError.DEVELOPER_AUTHORITY_IS_NOT_VALID_URL, e);
        }

        return authorityUrl;
    }

    static final String base64Encode(byte[] bytes) throws UnsupportedEncodingException {
        // Uses the URL-safe alphabet on a single line with no '=' padding.
        return new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF_8");
    }

    static final List<String> splitToList(String input, String delimiter) {

        // Every character of delimiter separates tokens, and empty tokens between adjacent
        // delimiters are never returned.
        final StringTokenizer st = new StringTokenizer(input, delimiter);
        final List<String> result = new ArrayList<>();

        if (st.hasMoreTokens()) {
            while (st.hasMoreTokens()) {
                final String value = st.nextToken();
                // Whitespace-only tokens are dropped; kept tokens are not trimmed.
                if (!isNullOrBlank(value)) {
                    result.add(value);
                }
            }

        }

        return result;
    }

    static final String urlDecode(String queryString) throws UnsupportedEncodingException {
        return URLDecoder.decode(queryString, "UTF_8");
    }

    /**
     * True only when the path is exactly "/adfs", ignoring case; "/adfs/" or "/adfs/x" give false.
     */
    public static boolean isAdfsUrl(URL authorityUrl) {
        String authorityPath = authorityUrl.getPath();

        boolean isAdfs = false;

        // Determine whether the "path" portion of the url is equal to "/adfs"
        if (!isNullOrBlank(authorityPath)) {
            authorityPath = authorityPath.toLowerCase(Locale.ENGLISH);
            isAdfs = authorityPath.equals("/adfs");
        }

        return isAdfs;
    }

    public static String hashSha256Base64(String data) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        String result = data;

        // Null or blank input is returned unchanged, not hashed.
        if (!isNullOrBlank(data)) {
            final MessageDigest digest = MessageDigest.getInstance("SHA256");
            final byte[] hash = digest.digest(data.getBytes("UTF_8"));

            // Uses the standard Base64 alphabet with padding, unlike base64Encode.
            result = new String(Base64.encode(hash, Base64.NO_WRAP), "UTF_8");
        }

        return result;
    }

    /**
     * Method to remove all double quotes from a string.
     *
     * @param input String input to remove quotes from.
     * @return The value without quotes, or null for a null or blank input.
     */
    static String removeQuotes(String input) {
        String purifiedString = null;

        if (!isNullOrBlank(input)) {
            purifiedString = input.replace("\"", "");
        }
        return purifiedString;
    }

    /**
     * Convenience method to return the exception detail. If there is a message, it returns
     * the exception message. If there is no message, it extracts and returns the stack trace.
     *
     * @param exceptionObject the exception to describe, may be null
     * @return The string representing Exception details.
     */
    static String getExceptionMessage(Exception exceptionObject) {
        String exceptionMessage = null;
        if (exceptionObject != null) {
            exceptionMessage = exceptionObject.getMessage();

            if (exceptionMessage == null) {
                // If the exception does not have a message, use the stack trace to
                // identify the cause of the issue.
                final StringWriter sw = new StringWriter();
                exceptionObject.printStackTrace(new PrintWriter(sw));
                exceptionMessage = sw.toString();
            }
        }

        return exceptionMessage;
    }

    static boolean isPrefixFollowedByWhitespace(final String input, final String prefix) {
        // Needs at least three characters after the prefix, the first of them whitespace. With
        // prefix "ab", "ab x" fails and "ab xy" passes.
        return input.startsWith(prefix) &&
                input.length() > prefix.length() + 2 && //this will make sure there are chars after the prefix besides the whitespace
                Character.isWhitespace(input.charAt(prefix.length()));
    }

    static boolean isNullOrBlank(String input) {
        // trim() strips every character up to U+0020, so control characters alone also count as
        // blank.
        return null == input || input.trim().length() == 0;
    }

    /**
     * A split character inside double quotes does not split, and the quotes stay in the pieces.
     * With ',', a,"b,c",d gives a, "b,c" and d. Blank pieces are dropped but the others are not
     * trimmed, and an unclosed quote keeps the rest of the line as one piece.
     */
    static ArrayList<String> splitOutsideQuotes(final String line, final char splitCharacter) {
        final ArrayList<String> result = new ArrayList<>();
        boolean isInQuote = false;
        int splitIndex = 0;

        int i;
        for (i = 0; i < line.length(); i++) {
            if (line.charAt(i) == splitCharacter && !isInQuote) {
                final String value = line.substring(splitIndex, i);

                //add the value only if it is not just a blank space
                if (!isNullOrBlank(value.trim())) {
                    result.add(value);
                }

                splitIndex = i + 1;
            } else if (line.charAt(i) == '\"') {
                isInQuote = !isInQuote;
            }
        }

        //add the remaining part of the string if it is not empty
        if (i > splitIndex) {
            final String value = line.substring(splitIndex);

            //add the value only if it is not just a blank space
            if (!isNullOrBlank(value.trim())) {
                result.add(value);
            }
        }

        return result;
    }

}
