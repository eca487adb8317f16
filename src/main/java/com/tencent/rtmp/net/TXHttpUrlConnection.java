/*
 * Runs blocking HTTP work for its owner: a GET whose response body is read into one string, and a
 * POST that streams a local file to a server, with a stream URL, the platform and the SDK version
 * as query parameters. request() and uploadLogFile() each start a background thread that is given
 * this object, while getOutputFromUrl and internalUploadFile are the package-visible workers that
 * block until done. The GET path reads the shared public fields mHeaders and mTimeout, so callers
 * set them before requesting. Both workers report failure by returning an empty string rather than
 * throwing.
 */
package com.tencent.rtmp.net;

import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.TXLog;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class TXHttpUrlConnection
{
    private static final String TAG = "TXHttpUrlConnection";
    private long nativeHandle;
    public int   mTimeout;
    public String  mMethord;
    public String  mUrl;
    public HashMap<String, String> mHeaders;
    public native void dataCallback(String json, int leng);
    private Thread mThread;

    public TXHttpUrlConnection() {
        mTimeout        = 0;
        mMethord        = "GET";
        mUrl            = null;
        mHeaders        = null;
        mThread         = null;
    }

    //开启线程
    public void request()
    {
        // mThread keeps only the most recent thread, so a second call replaces the reference while
        // the first thread keeps running.
        mThread = new RequestThread(this);
        mThread.start();
    }

    /**
     * 获取网络资源。
     * @param strUrl 地址
     * @return 返回的内容，失败时为空字符串
     */
    final String getOutputFromUrl(String strUrl)
    {
        // Lines are appended without their terminators, so a body of "a\nb" comes back as "ab";
        // the reader uses the platform default charset.
        StringBuffer sb = new StringBuffer("");
        InputStream is = null;
        try {
            is = getHttpConnection(strUrl);
            if (is == null) return "";
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  sb.toString();
    }

    /**
     * Returns the body stream only for HTTP 200. Any other status, or an exception inside the try
     * blocks (including a non-HTTP URL failing the cast), yields null. Only a malformed URL or a
     * failing openConnection propagates as IOException.
     */
    private InputStream getHttpConnection(String strUrl) throws IOException {
        InputStream inStream = null;

        // new一个URL对象
        URL url = new URL(strUrl);

        URLConnection urlConn = url.openConnection();

        try {

            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConn;

            httpURLConnection.setRequestMethod("GET");

            // Every entry in mHeaders becomes a request header; null means no extra headers.
            if (mHeaders != null) {
                for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
                    httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            try {
                // mTimeout is taken as seconds, so 5 gives 5000 ms for both the connect and read
                // timeouts; 0 or a negative value keeps the connection defaults.
                if (mTimeout > 0) {
                    httpURLConnection.setConnectTimeout(mTimeout * 1000);
                    httpURLConnection.setReadTimeout(mTimeout * 1000);
                }

                // 开始连接
                httpURLConnection.connect();

                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inStream = httpURLConnection.getInputStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inStream;
    }


    //开始文件上传
    public void uploadLogFile(String fileName, String urlServer, String userId) {
        new UploadLogThread(this, fileName, urlServer, userId).start();
    }
    //开始上传文件
    final String internalUploadFile(String fileName, String urlServer, String userId) {

        // result stays "" if any step below throws.
        String result = "";

        try {
            //get sdk version
            String strSDKVersion = "0.0.0";
            int[] version = TXLivePusher.getSDKVersion();
            if (null != version && version.length >= 4)
            {
                strSDKVersion = String.format("%d.%d.%d.%d", version[0], version[1], version[2], version[3]);
            } else {
                TXLog.e(TAG, "TXRtmpApi.getSDKVersion failed");
            }
            String pushUrl = userId;
            // The userId argument is URL-encoded in UTF-8 and sent as the streamUrl query value.
            String fullUrl = urlServer + "?streamUrl=" + URLEncoder.encode(pushUrl, "utf-8") + "&platform=Android&sdkversion=" + strSDKVersion;

            /*
             * 通过文件路径获取文件
             * **/

            File file = new File(fileName);

            URL url = new URL(fullUrl);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setDoOutput(true);/* 允许上传文件 */

            conn.setDoInput(true);/* 允许下载数据 */
            // Only the connect timeout (5000 ms) is set; reads use the default.
            conn.setConnectTimeout(5000);
            conn.setUseCaches(false);/* 设置缓存 */
            conn.setRequestMethod("POST"); /* 设置请求方式 */
            conn.setRequestProperty("Charsert", "UTF-8");
            /* 设置Content-Type */
            conn.setRequestProperty("Content-Type", "application/octet-stream;");
            // For a missing file, length() is 0, and the FileInputStream below then throws, so the
            // outer catch returns "".
            conn.setRequestProperty("Content-Length", String.valueOf(file.length()));

            DataOutputStream ds = new DataOutputStream(conn.getOutputStream());

            /*
             * 获取数据源
             * **/

            DataInputStream fStream = null;
            try {
                fStream = new DataInputStream(new FileInputStream(file));

                // The file is copied in 1024-byte chunks, so a 2500-byte file is written as 1024,
                // 1024 and 452 bytes.
                byte[] buffer = new byte[1024];

                int length = -1;

                /*
                 * 将文件读出以Buffer形式写入
                 * **/

                while ((length = fStream.read(buffer)) != -1) {
                    ds.write(buffer, 0, length);
                }


                ds.flush();
            } finally {
                // The nested finally closes the request stream even if closing the file stream
                // throws.
                try {
                    if (fStream != null) fStream.close();
                } finally {
                    ds.close();
                }
            }

	    	/* 获取服务器返回*/
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // The response is read only after the whole body has been sent, and its lines are
            // joined without terminators.
            try {
                result = "";
                String line;
                while ((line = in.readLine()) != null) {
                    result += line;
                }
            } finally {
                // disconnect runs even if closing the reader throws.
                try {
                    in.close();
                } finally {
                    conn.disconnect();
                }
            }

        } catch (Exception e) {
            // Error statuses also land here, because HttpURLConnection.getInputStream throws an
            // IOException for them.
            TXLog.e(TAG, "uploadLogFile failed");
            e.printStackTrace();
        }
        return result;
    }
}
