/*
 * File helpers for Java-serialized objects, byte-level copying and moving, and a diagnostic log of
 * a file's first and last bytes. Failures are logged through GLog or swallowed, and are reported
 * by return value (nothing, null or false) instead of being thrown. rename falls back on copyFile
 * when a direct move fails, and the private closeDataObject closes whichever stream type it is
 * handed.
 */
package com.tencent.jaltalor.component.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;

public class FileUtil {
	public static final String TAG = "FileUtils";
	
	
	/**
	 * Overwrites fileName with obj serialized through a buffered ObjectOutputStream. A
	 * non-serializable object makes the write fail, and that failure is only logged. Closing oos
	 * also closes the buffered and file streams beneath it.
	 */
	public static void writeObject(String fileName, Object obj) {
		if (TextUtils.isEmpty(fileName)) {
			return;
		}
		FileOutputStream fos;
		BufferedOutputStream bos;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(fileName);
			bos = new BufferedOutputStream(fos);
			oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			oos.flush();
		} catch (Exception e) {
			GLog.i(TAG, "FileUtils.writeObject throw an Exception. fileName=" + fileName + ", Exception=" + e.toString());
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns null for an empty name, a missing file, or any read or deserialization failure, so a
	 * caller cannot tell a failure from a stored null.
	 */
	public static Object readObject(String fileName) {
		if (TextUtils.isEmpty(fileName)) {
			return null;
		}

		File file = new File(fileName);
		if (!file.exists()){
			return null;
		}
		
		FileInputStream fis = null;
		BufferedInputStream bis;
		ObjectInputStream ois = null;
		try {
			fis = new FileInputStream(file);
			bis = new BufferedInputStream(fis);
			ois = new ObjectInputStream(bis);
			Object gift = ois.readObject();
			return gift;
		} catch (Exception e) {
			GLog.i(TAG, "FileUtils.readObject throw an Exception. fileName=" + fileName + ", Exception=" + e.toString());
		} finally {
			// If the ObjectInputStream was built, closing it closes the whole chain; otherwise
			// only the raw file stream may be open, so that is closed directly.
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
				}
			} else {
				closeDataObject(fis);
			}
		}
		return null;
	}
	
	public static void logFileHeaderAndFooter(String fileName, String tag) {
		String logTag = tag;
		if (TextUtils.isEmpty(logTag)) {
			logTag = TAG;
		}
		
		if (TextUtils.isEmpty(fileName)) {
			GLog.w(logTag, "logFileHeaderAndFooter failed, file name is empty");
			return;
		}
		File file = new File(fileName);
		if (!file.exists()) {
			GLog.w(logTag, "logFileHeaderAndFooter failed, file not exist");
			return;
		}
		
		RandomAccessFile accessFile = null;
		try {
			accessFile = new RandomAccessFile(fileName, "r");
			// Logs up to 30 bytes from each end, and shorter files use about half their length.
			// For example, a 30-byte file gives size 15, which is reduced to 13, while a 20-byte
			// file keeps size 10.
			int size = 30;
			if (accessFile.length() < size*2)
			{
				size = (int)accessFile.length()/2;
				if (size > 10) {
					size -= 2;
				}
			}
			byte[] header = new byte[size];
			byte[] footer = new byte[size];
			accessFile.seek(0);
			accessFile.readFully(header);
			// The footer starts size+1 bytes before the end, so it stops one byte short of the
			// last byte: for 100 bytes and size 30 it reads offsets 69 to 98.
			accessFile.seek(accessFile.length() - size - 1);
			accessFile.readFully(footer);
			String headerHex = MD5FileUtil.bufferToHex(header);
			String footHex = MD5FileUtil.bufferToHex(footer);
			GLog.i(logTag, "logFileHeaderAndFooter, size:" + accessFile.length() + ", header:" + headerHex + ", footer:" + footHex);
        }catch(IOException ie) {
        	ie.printStackTrace();
        	GLog.e(logTag, "logFileHeaderAndFooter error, " + ie.toString());
        }catch (Throwable error) {
        	GLog.e(logTag, "logFileHeaderAndFooter throwable, " + error.toString());
		}finally {
			if (null != accessFile) {
				try {
					accessFile.close();
				} catch (IOException e) {
					GLog.e(logTag, "logFileHeaderAndFooter close access file error, " + e.toString());
					e.printStackTrace();
				}
			}
		}
		
		return;
	}

	/**
	 * Tries a direct move first. If the source is missing or the move fails, it copies the bytes
	 * and deletes the source only after the copy succeeds.
	 */
	public static boolean rename(String oldFile,String newFile){

		if( Checker.isEmpty(oldFile)  || Checker.isEmpty(newFile)){
			return false;
		}
		File file = new File(oldFile);
		boolean result = false;
		if (file.exists()) {
			result = file.renameTo(new File(newFile));
		}
		if(!result){
			result = copyFile(oldFile,newFile);
			GLog.i(TAG,"original rename(mv) failed, try copyFile, copyFile result:"+result);
			if(result){
				// After a successful copy, the source is deleted.
				file.delete();
			}
		}
		return result;
	}

	public static boolean copyFile(String src, String toFile) {
		return copyFile(new File(src), new File(toFile));
	}

	/**
	 * Creates or truncates newFile and returns true only once every byte has been written and
	 * flushed; any IOException during the copy yields false.
	 */
	public static boolean copyFile(File oldFile, File newFile) {
		if (oldFile == null || !oldFile.exists()) {
			return false;
		}

		if (newFile == null) {
			return false;
		}

		boolean transfed = false;
		FileInputStream is = null;
		BufferedOutputStream os = null;

		try {
			is = new FileInputStream(oldFile);
			os = new BufferedOutputStream(new FileOutputStream(newFile));

			byte[] buffer = new byte[4096];
			int len;
			while ((-1) != (len = is.read(buffer))) {
				os.write(buffer, 0, len);
			}
			os.flush();
			transfed = true;
		} catch (IOException e) {
		} finally {
			// The output is closed before the input, and any close failure is swallowed by
			// closeDataObject.
			closeDataObject(os);
			closeDataObject(is);
		}

		return transfed;
	}

	/** Close an object. <br> */
	private static boolean closeDataObject(Object obj) {
		if (null == obj) {
			return false;
		}
		try {
			// close it.
			if (obj instanceof InputStream)
				((InputStream) obj).close();
			else if (obj instanceof OutputStream)
				((OutputStream) obj).close();
			else if (obj instanceof Reader)
				((Reader) obj).close();
			else if (obj instanceof Writer)
				((Writer) obj).close();
			else if (obj instanceof RandomAccessFile)
				((RandomAccessFile) obj).close();
			else
				return false;
		} catch (IOException e) {
			return false;
		}
		// success
		return true;
	}
}
