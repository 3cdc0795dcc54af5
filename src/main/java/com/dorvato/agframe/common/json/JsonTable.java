/*
 * Wraps a JSON object whose "cols" array holds column names and whose "rows" array holds one array
 * per row, and reads cells through a movable row cursor. The constructor parses both arrays once
 * and fixes the counts; next, prev, first and last move the shared cursor, and getString reads the
 * cell under it by index or by a column name resolved through a cached lookup. A private static
 * helper also posts form data over HTTP and returns the response text.
 */
package com.dorvato.agframe.common.json;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.IdentityHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTable {

    private JSONArray rows = null;
    private JSONArray cols = null;
    /**
     * Holds resolved indexes, including -1 for names not found; IdentityHashMap compares keys by
     * reference, so only the same String instance hits the cache.
     */
    private IdentityHashMap<String, Integer> cacheColIndex = null;

    private int nRows = 0;
    private int nCols = 0;
    /**
     * Starts before the first row, so next() or first() must be called before any cell can be
     * read.
     */
    private int nCurrent = -1;

    public JsonTable(String jsonText) {
        try {
            // If "cols" or "rows" is absent or not an array, getJSONArray throws and the catch
            // leaves the remaining counts at 0; a missing "cols" also skips reading "rows".
            JSONObject jsonObj = new JSONObject(jsonText);
            cols = jsonObj.getJSONArray("cols");
            if (cols != null) {
                nCols = cols.length();
                cacheColIndex = new IdentityHashMap<String, Integer>();
            }

            rows = jsonObj.getJSONArray("rows");
            if (rows != null) {
                nRows = rows.length();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getRowCount() {
        return nRows;
    }

    public int getColCount() {
        return nCols;
    }

    public boolean next() {
        // With 3 rows the cursor goes -1, 0, 1, 2, and the next call returns false, leaving it on
        // row 2.
        if (nCurrent >= nRows - 1) {
            return false;
        }

        nCurrent++;
        return true;
    }

    public boolean prev() {
        // Stops at row 0; the cursor never returns to the -1 start position.
        if (nCurrent <= 0) {
            return false;
        }

        nCurrent--;
        return true;
    }

    public boolean first() {
        if (nRows < 1) {
            return false;
        }

        nCurrent = 0;
        return true;
    }

    public boolean last() {
        if (nRows < 1) {
            return false;
        }

        nCurrent = nRows - 1;
        return true;
    }

    public String getString(int nColIndex) {

        // An out-of-range cursor (including -1 before any move) or column yields null instead of
        // throwing.
        if (nCurrent >= nRows || nCurrent < 0 || nColIndex >= nCols
                || nColIndex < 0) {
            return null;
        }

        String strResult = null;
        try {
            JSONArray jsonArray = rows.getJSONArray(nCurrent);
            if (null != jsonArray) {
                strResult = jsonArray.getString(nColIndex);
            }
        } catch (Exception e) {
            // A row that is not an array, or a cell that cannot be read, also yields null.
            strResult = null;
        }
        return strResult;
    }

    private int getJsonArrayIndex(JSONArray jsonArray, Object obj) {
        int nIndex = -1;
        for (int i = 0; i < jsonArray.length(); i++) {
            String strData = null;
            try {
                strData = jsonArray.getString(i);
            } catch (JSONException e) {
            }

            if (strData != null) {
                // Matching is exact and case-sensitive; the first equal entry wins, and entries
                // that cannot be read as strings are skipped.
                if (strData.equals(obj)) {
                    nIndex = i;
                    break;
                }
            }
        }

        return nIndex;
    }

    // Looks up the column by exact, upper-case, then lower-case name and caches the result
    private int getColIndex(String strColName) {

        // No cols were parsed, so no column can be found
        if (cacheColIndex == null) {
            return -1;
        }

        Integer nColIndex = cacheColIndex.get(strColName);
        if (nColIndex != null) {
            return nColIndex;
        }

        // Example: for "name" with cols ["ID","NAME"], the exact search fails, the upper-case
        // search finds index 1, and "name" is cached as 1.
        nColIndex = getJsonArrayIndex(cols, strColName);
        if (nColIndex == -1) {
            nColIndex = getJsonArrayIndex(cols, strColName.toUpperCase());
        }

        if (nColIndex == -1) {
            nColIndex = getJsonArrayIndex(cols, strColName.toLowerCase());
        }

        // Misses are cached as well, so a -1 makes getString return null without searching again.
        cacheColIndex.put(strColName, nColIndex);
        return nColIndex;
    }

    public String getString(String strColName) {
        return getString(getColIndex(strColName));
    }

    private static String Post(String strUrl, String strPostData,
                               String strCookie) {
        HttpURLConnection httpConn = null;
        String strResult = null;
        try {
            URL url = new URL(strUrl);
            httpConn = (HttpURLConnection) url.openConnection();
            // Enabling output lets the body be written, and HttpURLConnection then sends the
            // request as a POST.
            httpConn.setDoOutput(true);
            httpConn.setRequestProperty("Cookie", strCookie);
            httpConn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            OutputStreamWriter out = new OutputStreamWriter(
                    httpConn.getOutputStream());

            out.write(strPostData);
            out.flush();
            out.close();

            // Response text is decoded as UTF-8 by default.
            String strTextEncoding = "UTF-8";
            String strContentTypeCharset = httpConn.getContentType();

            if (strContentTypeCharset != null) {
                Pattern p = Pattern.compile("charset\\s*=\\s*(.+)\\s*");
                Matcher m = p.matcher(strContentTypeCharset);
                if (m.find()
                        && m.groupCount() == 2) {
                    strTextEncoding = m.group(1);
                }
            }

            StringBuffer sb = new StringBuffer();
            BufferedReader in;
            // A gzip Content-Encoding is unwrapped before the text is decoded.
            if (("gzip".equals(httpConn.getContentEncoding()))) {
                in = new BufferedReader(new InputStreamReader(
                        new GZIPInputStream(httpConn.getInputStream()),
                        strTextEncoding));
            } else {
                in = new BufferedReader(new InputStreamReader(
                        httpConn.getInputStream(), strTextEncoding));
            }

            while (true) {
                String s = in.readLine();
                if (s == null) {
                    break;
                }
                // Lines are joined without separators; any exception in the request returns null
                // instead of partial text.
                sb.append(s);
            }
            in.close();
            strResult = sb.toString();

        } catch (Exception e) {
            System.out.println(e);
            return null;
        }

        return strResult;
    }
}
