/*
 * Turns a text into a CharSequence that carries its own span table, with bracketed emoticon tokens
 * found by a regex and covered by drawable spans. The constructor converts the size from dp to
 * pixels and runs doGrabEmocation over a copy of the text, which hands each match to doAddSpan,
 * doAddCustomSpan or doAddFaceEmojiSpan; it then copies the spans of a Spanned input. Spans live
 * in two parallel arrays, mSpans and mSpanData, which setSpan, removeSpan and the query methods
 * share, and changes are reported to any SpanWatcher spans. When IS_FXXKED_MTK is set, system
 * emoticon tokens are overwritten with '#' in mText while mSource keeps the original, and toString
 * and subSequence choose between the two by inspecting their caller. EmocationSpan and
 * CenterImageSpan draw a drawable centred vertically on the line.
 */
package com.tencent.jaltalor.component.danmaku.business.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.GetChars;
import android.text.Layout;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationConstants;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiData;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiStaticInfo;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.NobleEmocationInfo;
import com.tencent.jaltalor.component.danmaku.model.span.CustomEmojiSpan;
import com.tencent.jaltalor.component.danmaku.util.DensityUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.model.AlphaValue;

public class RichText implements GetChars, Spannable,CharSequence, Cloneable{

	/**
	 * Flag bits for the what argument: GRAB_SYS_EMOTCATION is 2 and GRAB_SYS_ANIM_EMOTCATION is 4.
	 * GRAB_SYS_EMOTCATION_MASK (0x06) tests for either bit, so NO_ACTION leaves the text
	 * untouched.
	 */
	public static final int NO_ACTION = 0;
	public static final int GRAB_SYS_EMOTCATION = 1<<1;//抓取系统表情
	public static final int GRAB_SYS_ANIM_EMOTCATION = 1<<2;//抓取动画表情
	public static final int GRAB_SYS_EMOTCATION_MASK = 0x06;
	/**
	 * Once doGrabEmocation counts this many system matches, the constructor clears the animation
	 * bit from the system spans, so they draw as static images.
	 */
	public static final int MAX_ANIM_EMOTICON = 10;
	
	public static final int EMOCATION_TYPE_SYSTEM = 0;
	
	public static boolean IS_MOTO_ME = false;
	
	/**
	 * Matches a '[' followed by the shortest run of non-'[' characters up to the next ']', so
	 * "[a[b]" yields only "[b]".
	 */
	protected static final String EMOCATION_REGEX = "\\[[^\\[]*?\\]";
	public static final int DEFAULT_EMO_SIZE = 19;
	/**
	 * Number of live entries in mSpans; slots at and beyond this index are unused capacity.
	 */
	public int mSpanCount;
	protected String mText;
	public String mSource;
	
	/**
	 * Three ints per span, at offsets START, END and FLAGS from index*COLUMNS, kept parallel to
	 * mSpans.
	 */
	private int[] mSpanData;
    private Object[] mSpans;
    
    public static final Pattern EMOCATION_PATTERN = Pattern
			.compile(EMOCATION_REGEX);

	/**
	 * Only spans of a Spanned input that overlap start..end are copied, clipped to that range and
	 * shifted left by start. Emoticon spans are added first, so the copied spans follow them in
	 * the table. Empty text leaves both strings empty and adds no spans.
	 */
	protected RichText(CharSequence text, int start, int end, int what,
			int size, int alpha,boolean enableCustomEmocation,boolean isFaceEmoji,int faceEmojiId,int faceEmojiRetId) {
		int sCount = 0;
		this.isFaceEmoji = isFaceEmoji;
		this.mFaceEmojiId = faceEmojiId;
		this.mFaceEmojiRetId = faceEmojiRetId;
		sCount = idealIntArraySize(COLUMNS);
		this.alpha = alpha;
		this.enableCustomEmocation = enableCustomEmocation;
		try {
			mSpans = new Object[sCount];
			mSpanData = new int[sCount * COLUMNS];
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		// size arrives in dp and is converted to pixels once here, so every span built below gets
		// the pixel value.
		size = DensityUtils.dp2px(DanmakuBusinessManager.application, size);
		boolean consumed = false;
		if (TextUtils.isEmpty(text)) {
			mText = "";
			mSource = "";
			return;
		}
		mSource = text.toString();
		mText = mSource;
		// Grabbing works on a StringBuilder copy because doAddSpan may overwrite matched tokens
		// with '#' of equal length, which keeps every span offset valid for mText.
		if ((what & GRAB_SYS_EMOTCATION_MASK) > 0) {
			StringBuilder sb = new StringBuilder(mSource);
			int grab = doGrabEmocation(0, sb.length(), what, size, sb);
			mText = sb.toString();
			// With IS_FXXKED_MTK set, mSource keeps the unmodified text, so toString returns the
			// original tokens while mText holds the masked version.
			if (!IS_FXXKED_MTK) {
				mSource = mText;
			}
			consumed = grab >= MAX_ANIM_EMOTICON;
		}
		// Example: with 12 system tokens, grab is 12 >= 10, so every system span in start..end
		// loses the ANIMATION_MASK bit and doGetDrawable returns a static drawable instead of
		// null.
		if (consumed) {
			EmocationSpan[] es = this.getSpans(start, end,
					EmocationSpan.class);
			if (es != null) {
				for (EmocationSpan e : es) {
					if (e.emocationType == EMOCATION_TYPE_SYSTEM) {
						e.index &= ~0x08000000;
					} 
				}
			}
		}
		if (text instanceof Spanned) {
			Spanned spanned = (Spanned) text;
			Object[] arr = spanned.getSpans(start, end, Object.class);
			int s, e;
			for (int i = 0; i < arr.length; i++) {
				s = spanned.getSpanStart(arr[i]);
				e = spanned.getSpanEnd(arr[i]);
				int flags = spanned.getSpanFlags(arr[i]);
				if (s < start) {
					s = start;
				}
				if (e > end) {
					e = end;
				}
				// Offsets become relative to start, so a span at 5..9 copied with start 3 lands at
				// 2..6; setSpan then checks them against mText's length.
				setSpan(arr[i], s - start, e - start, flags);
			}
		}
	}
	
	/**
	 * Indices below VALID_SYS_EMOTCATION_COUNT keep their own value and 250 is stored as 0x0A; any
	 * other index adds nothing. When anim is set, ANIMATION_MASK is or-ed into the stored index,
	 * and getIndex strips it again.
	 */
	private void doAddSpan(boolean anim, int index, int size, final int s, final int len, StringBuilder sb) {
		EmocationSpan es = null;
		if (index < EmocationConstants.VALID_SYS_EMOTCATION_COUNT) {
			// 系统表情
			if (IS_FXXKED_MTK) {
				// Replaces the token with the same number of '#' characters, so the text length
				// and later match offsets do not move.
				StringBuilder replaceSpace = new StringBuilder();
				for (int j = 0; j < len; j++)
					replaceSpace.append("#");
				sb.replace(s, s + len, replaceSpace.toString());
			}
			es = new EmocationSpan(anim ? index | EmocationSpan.ANIMATION_MASK : index, size, EMOCATION_TYPE_SYSTEM, alpha);
			addSpan(es, s, s + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (index == 250) {
			if (IS_FXXKED_MTK) {
				StringBuilder replaceSpace = new StringBuilder();
				for (int j = 0; j < len; j++)
					replaceSpace.append("#");
				sb.replace(s, s + len, replaceSpace.toString());
			}
			es = new EmocationSpan(anim ? EmocationSpan.ANIMATION_MASK | 0x0A : 0x0A, size, EMOCATION_TYPE_SYSTEM, alpha);
			addSpan(es, s, s + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		}

	}

	public RichText(CharSequence text, int what, int size) {
		this(text, 0, text.length(), what, size, AlphaValue.MAX,true,false,0,0);
	}

	public RichText(CharSequence text, int what, int size, int alpha) {
		this(text, 0, text.length(), what, size, alpha,true,false,0,0);
	}

	public RichText(CharSequence text, int what, int size, int alpha,boolean enableCustomEmocation) {
		this(text, 0, text.length(), what, size, alpha,enableCustomEmocation,false,0,0);
	}

	/**
	 * Grabs system emoticons at the default size and full alpha, and lets doAddFaceEmojiSpan
	 * resolve the placeholder from faceEmojiId and faceEmojiRetId.
	 */
	public RichText(CharSequence text, boolean isFaceEmoji,int faceEmojiId,int faceEmojiRetId) {
		this(text, 0, text.length(), GRAB_SYS_EMOTCATION, DEFAULT_EMO_SIZE, AlphaValue.MAX,true,isFaceEmoji,faceEmojiId,faceEmojiRetId);
	}

	/**
	 * The second argument is the emoticon size in dp; 0 selects DEFAULT_EMO_SIZE.
	 */
	public RichText(CharSequence text, int what) {
		this(text, GRAB_SYS_EMOTCATION, what == 0 ? DEFAULT_EMO_SIZE : what);
	}

	public RichText(CharSequence text) {
		this(text, GRAB_SYS_EMOTCATION, DEFAULT_EMO_SIZE);
	}

	private static final String FACE_EMOJI_PLACEHOLDER = "[拍脸表情]";
	
	/**
	 * Scans the whole builder and returns the count of system emoticon matches only; custom and
	 * face-emoji spans are not counted. One token can receive both a system span and a custom span
	 * if it appears in both tables.
	 */
	private int doGrabEmocation(int start, int end, int what, int size, StringBuilder source) {
		Matcher matcher;
		String key;
		Integer index;
		boolean anim = (what & GRAB_SYS_ANIM_EMOTCATION) == GRAB_SYS_ANIM_EMOTCATION;
		int s, l, matchedCount;
		matchedCount = 0;
		matcher = EMOCATION_PATTERN.matcher(source);
		while (matcher.find()) {
			key = matcher.group(0);
			// The cache is keyed by the token's hashCode; null means the token is not a system
			// emoticon.
			index = EmocationConstants.emotionStringCache.get(key.hashCode());
			// 系统表情替换
			if ((what & GRAB_SYS_EMOTCATION_MASK) > 0 && index != null) {
				doAddSpan(anim, index, size, matcher.start(), key.length(), source);
				matchedCount++;
			}
			// 装扮表情替换
			if (enableCustomEmocation) {
				if (NobleEmocationInfo.getCustomEmojiSpan().containsKey(key)) {
					doAddCustomSpan(matcher.start(), key, size, source);
				}
			}
			// 拍脸表情替换
			if (isFaceEmoji) {
				if (FACE_EMOJI_PLACEHOLDER.equals(key)) {
					doAddFaceEmojiSpan(matcher.start(), key);
				}
			}
		}
		
		return matchedCount;
	}

	/**
	 * Set only by the constructor; turns on placeholder replacement in doGrabEmocation.
	 */
	private boolean isFaceEmoji;

	private int mFaceEmojiId = 0;// 觉索ID

	private int mFaceEmojiRetId = 0;// 结果index
	
	private boolean enableCustomEmocation = true;
	
	/**
	 * Does nothing when the emoji map is missing, the id has no entry, or there is no result entry
	 * at mFaceEmojiRetId. Otherwise it covers the placeholder with a CustomEmojiSpan for the
	 * result URL, 26dp tall.
	 */
	private void doAddFaceEmojiSpan(int matcherStart, String key) {
		if(FaceEmojiData.INSTANCE.getEmojiMap() == null){
			return;
		}
		LinkedHashMap<Integer, FaceEmojiInfo> emojiMap = FaceEmojiData.INSTANCE.getEmojiMap();
		
		if(emojiMap.get(mFaceEmojiId) != null){
			FaceEmojiInfo faceEmojiInfo =  emojiMap.get(mFaceEmojiId);
			if(faceEmojiInfo.getResultImgList().get(mFaceEmojiRetId) != null){
				String mResult = faceEmojiInfo.getResultImgList().get(mFaceEmojiRetId).getUrl();
				CustomEmojiSpan es = null;
				es = new CustomEmojiSpan(key, mResult);
				es.setDraweeHeight(DensityUtil.dp2pxInt(DanmakuBusinessManager.application.getApplicationContext(), 26f));
				addSpan(es, matcherStart, matcherStart + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		
	}

	//设置默认自定义表情高为26dp
	private void doAddCustomSpan(int matcherStart, String key, int size, StringBuilder source) {
		// Called only after containsKey succeeded, so the lookup below finds an entry. Business id
		// 0 uses the pixel size from the constructor; other ids use 26dp.
		CustomEmojiSpan es = null;
		es = new CustomEmojiSpan(key, NobleEmocationInfo.getCustomEmojiSpan().get(key).url);
		if(DanmakuBusinessManager.danmakuBusiness.getBusinessId()==0){
			es.setDraweeHeight(size);
		}else{
			es.setDraweeHeight(DensityUtil.dp2pxInt(DanmakuBusinessManager.application.getApplicationContext(), 26f));
		}
		addSpan(es, matcherStart, matcherStart + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	

	public static final char LF = '\n';
	public static final char RF = '\u00fa';
	private static final int FLAGS = 2;

	private static final int START = 0;
	private static final int END = 1;
	private static final int COLUMNS = 3;
	/**
	 * True when StaticLayout declares a generate2 method with exactly the parameter list probed
	 * below; decided once at class load.
	 */
	public static final boolean IS_FXXKED_MTK;
	static {
		boolean mtkxxxx = false;
		try {
			StaticLayout.class.getDeclaredMethod("generate2", new Class<?>[] {
					CharSequence.class, Integer.TYPE, Integer.TYPE,
					TextPaint.class, Integer.TYPE, Layout.Alignment.class,
					Float.TYPE, Float.TYPE, Boolean.TYPE, Boolean.TYPE });
			mtkxxxx = true;
		} catch (NoSuchMethodException e) {

		}
		// IS_MOTO_ME is set only when the manufacturer string matches exactly and the SDK level is
		// below 14.
		if(Build.MANUFACTURER.equals("motorola") && Build.VERSION.SDK_INT < 14){
			IS_MOTO_ME = true;
		}else{
			IS_MOTO_ME = false;
		}
		IS_FXXKED_MTK = mtkxxxx;
	}

	/**
	 * Unlike setSpan, this appends without looking for an existing entry and without notifying
	 * watchers; the constructor uses it while building emoticon spans.
	 */
	protected void addSpan(Object span, int start, int end, int flags) {
		final int max;
		max = idealIntArraySize(mSpanCount + 1);
		// Grows before the slot is written, replacing both arrays with larger copies of the first
		// mSpanCount entries.
		if (mSpanCount + 1 >= mSpans.length) {
			Object[] nspans = new Object[max];
			int[] ndata = new int[max * COLUMNS];
			System.arraycopy(mSpans, 0, nspans, 0, mSpanCount);
			System.arraycopy(mSpanData, 0, ndata, 0, mSpanCount * COLUMNS);
			mSpans = nspans;
			mSpanData = ndata;
		}
		mSpans[mSpanCount] = span;
		mSpanData[mSpanCount * COLUMNS + START] = start;
		mSpanData[mSpanCount * COLUMNS + END] = end;
		mSpanData[mSpanCount * COLUMNS + FLAGS] = flags;
		mSpanCount++;
	}

	/**
	 * Copies every span with its range and flags onto a SpannableString built from mText, so
	 * masked tokens stay masked in the copy.
	 */
	public SpannableString toSpanableString() {
		SpannableString ns = new SpannableString(mText);
		TextUtils.copySpansFrom(this, 0, length(), Object.class, ns, 0);
		return ns;
	}

	/**
	 * Rounds a count up so that count*4 fits in a power of two minus 12, then divides back by 4.
	 * Example: need 3 gives x 12, and the first fit is 32-12=20, so it returns 5; need 6 gives 24,
	 * which fits 64-12=52, so it returns 13.
	 */
	private static int idealIntArraySize(int need) {
		int x = need * 4;
		for (int i = 4; i < 32; i++) {
			if (x <= (1 << i) - 12) {
				x = (1 << i) - 12;
				break;
			}
		}

		return x / 4;
	}

	/**
	 * Clamps start to 0 and limit to length() before copying from mText.
	 */
	public void getChars(int start, int limit, char[] dest, int off) {
		if (start < 0) {
			start = 0;
		}
		int len = this.length();
		if (limit > len) {
			limit = len;
		}
		mText.getChars(start, limit, dest, off);
	}

	/**
	 * Validates the range, enforces paragraph boundaries for SPAN_PARAGRAPH flags, then either
	 * moves an existing span in place or appends it. Spans are matched by identity, so an equal
	 * but distinct object becomes a second entry.
	 */
	public void setSpan(Object span, int start, int end, int flags) {
		checkRange("setSpan", start, end);
		int flagsStart = (flags & Spanned.SPAN_POINT_MARK_MASK);
		if (flagsStart == Spanned.SPAN_PARAGRAPH) {
			// A paragraph span may start at 0, at length(), or just after a newline; anything else
			// throws.
			if (start != 0 && start != length()) {
				char c = charAt(start - 1);
				if (c != '\n') {
					throw new RuntimeException(
							"PARAGRAPH span must start at paragraph boundary"
									+ " (" + start + " follows " + c + ")");
				}
			}
		}
		int flagsEnd = (flags & Spanned.SPAN_POINT_MARK_MASK);
		if (flagsEnd == Spanned.SPAN_PARAGRAPH) {
			if (end != 0 && end != length()) {
				char c = charAt(end - 1);
				if (c != '\n') {
					throw new RuntimeException(
							"PARAGRAPH span must end at paragraph boundary"
									+ " (" + end + " follows " + c + ")");
				}
			}
		}
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		// For an existing span, the range and flags are overwritten and watchers over the old and
		// new ranges get onSpanChanged.
		for (int i = 0; i < count; i++) {
			if (spans[i] == span) {
				int ostart = data[i * COLUMNS + START];
				int oend = data[i * COLUMNS + END];
				data[i * COLUMNS + START] = start;
				data[i * COLUMNS + END] = end;
				data[i * COLUMNS + FLAGS] = flags;
				sendSpanChanged(span, ostart, oend, start, end);
				return;
			}
		}
		if (mSpanCount + 1 >= mSpans.length) {
			int max = idealIntArraySize(mSpanCount + 1);
			Object[] mSpans2 = new Object[max];
			int[] mSpanData2 = new int[max * COLUMNS];
			System.arraycopy(mSpans, 0, mSpans2, 0, mSpanCount);
			System.arraycopy(mSpanData, 0, mSpanData2, 0, mSpanCount * COLUMNS);
			mSpans = mSpans2;
			mSpanData = mSpanData2;
		}
		mSpans[mSpanCount] = span;
		mSpanData[mSpanCount * COLUMNS + START] = start;
		mSpanData[mSpanCount * COLUMNS + END] = end;
		mSpanData[mSpanCount * COLUMNS + FLAGS] = flags;
		mSpanCount++;
		// Watchers are looked up after the entry is stored, so a SpanWatcher span covering its own
		// range is told of its own addition.
		if (this instanceof Spannable) {
			sendSpanAdded(span, start, end);
		}
	}

	/**
	 * Watchers are looked up over the union of the old and new ranges; for example, moving 2..4 to
	 * 6..9 queries 2..9.
	 */
	private void sendSpanChanged(Object what, int s, int e, int st, int en) {
		int nbrBefore = Math.min(s, st);
		int nbrAfter = Math.max(e, en);
		SpanWatcher[] spanWatchers = getSpans(nbrBefore, nbrAfter,
				SpanWatcher.class);
		for (SpanWatcher spanWatcher : spanWatchers) {
			spanWatcher.onSpanChanged(this, what, s, e, st, en);
		}
	}

	private void sendSpanAdded(Object what, int start, int end) {
		SpanWatcher[] spanWatchers = getSpans(start, end, SpanWatcher.class);
		for (SpanWatcher spanWatcher : spanWatchers) {
			spanWatcher.onSpanAdded(this, what, start, end);
		}
	}

	/**
	 * Runs after removeSpan has dropped the entry, so the removed span is no longer found among
	 * the watchers.
	 */
	private void sendSpanRemoved(Object what, int start, int end) {
		SpanWatcher[] spanWatchers = getSpans(start, end, SpanWatcher.class);
		for (SpanWatcher spanWatcher : spanWatchers) {
			spanWatcher.onSpanRemoved(this, what, start, end);
		}
	}

	/**
	 * Tests in order for end before start, either bound past length(), then a negative bound; the
	 * first failing test names the operation and the range in the exception.
	 */
	private void checkRange(final String operation, int start, int end) {
		if (end < start) {
			throw new IndexOutOfBoundsException(operation + " " + region(start, end) + " has end before start");
		}
		int len = length();
		if (start > len || end > len) {
			throw new IndexOutOfBoundsException(operation + " " + region(start, end) + " ends beyond length " + len);
		}
		if (start < 0 || end < 0) {
			throw new IndexOutOfBoundsException(operation + " " + region(start, end) + " starts before 0");
		}
	}

	private static String region(int start, int end) {
		return "(" + start + " ... " + end + ")";
	}

	/**
	 * Searches from the newest entry and removes only the first identical span found. Later
	 * entries shift down one slot to keep their order, and an absent span changes nothing.
	 */
	public void removeSpan(Object what) {
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		for (int i = count - 1; i >= 0; i--) {
			if (spans[i] == what) {
				int ostart = data[i * COLUMNS + START];
				int oend = data[i * COLUMNS + END];
				int c = count - (i + 1);
				System.arraycopy(spans, i + 1, spans, i, c);
				System.arraycopy(data, (i + 1) * COLUMNS, data, i * COLUMNS, c
						* COLUMNS);
				mSpanCount--;
				sendSpanRemoved(what, ostart, oend);
				return;
			}
		}
	}

	/**
	 * A span matches when kind accepts it and its range touches the query, but a non-empty span
	 * that only meets a non-empty query at one end is skipped. So span 0..3 is not returned for
	 * query 3..5, but is returned for the empty query 3..3. Results keep table order, except that
	 * spans with SPAN_PRIORITY bits go before the first collected span of lower priority.
	 */
	public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		Object[] ret = null;
		Object ret1 = null;
		int found = 0;
		for (int i = 0; i < count; i++) {
			if (kind != null && !kind.isInstance(spans[i])) {
				continue;
			}
			int spanStart = data[i * COLUMNS + START];
			int spanEnd = data[i * COLUMNS + END];
			if (spanStart > queryEnd) {
				continue;
			}
			if (spanEnd < queryStart) {
				continue;
			}
			if (spanStart != spanEnd && queryStart != queryEnd) {
				if (spanStart == queryEnd) {
					continue;
				}
				if (spanEnd == queryStart) {
					continue;
				}
			}
			// The first hit is held in ret1, and the array is created only on the second; count -
			// i + 1 slots hold the kept span plus every remaining entry.
			if (found == 0) {
				ret1 = spans[i];
				found++;
			} else {
				if (found == 1) {
					ret = (Object[]) Array
							.newInstance(kind, count - i + 1);
					ret[0] = ret1;
				}
				int prio = data[i * COLUMNS + FLAGS] & Spanned.SPAN_PRIORITY;
				if (prio != 0) {
					// insert before the first span of lower priority
					int j;
					for (j = 0; j < found; j++) {
						int p = getSpanFlags(ret[j]) & Spanned.SPAN_PRIORITY;
						if (prio > p) {
							break;
						}
					}
					System.arraycopy(ret, j, ret, j + 1, found - j);
					ret[j] = spans[i];
					found++;
				} else {
					ret[found] = spans[i];
					found++;
				}
			}
		}
		// The returned array's length always equals the number of hits, and it is empty when
		// nothing matched.
		if (found == 0) {
			return (T[]) Array.newInstance(kind, 0);
		}
		if (found == 1) {
			Object[] single = (Object[]) Array.newInstance(kind, 1);
			if (single == null) {
				return (T[]) Array.newInstance(kind, 0);
			}
			single[0] = ret1;
			return (T[]) single;
		}
		if (found == ret.length) {
			return (T[]) ret;
		}
		Object[] trimmed = (Object[]) Array.newInstance(kind, found);
		System.arraycopy(ret, 0, trimmed, 0, found);
		return (T[]) trimmed;
	}

	/**
	 * Lookups search from the newest entry and compare by identity; an unknown span yields -1 here
	 * and in getSpanEnd, and 0 from getSpanFlags.
	 */
	public int getSpanStart(Object what) {
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		for (int i = count - 1; i >= 0; i--) {
			if (spans[i] == what) {
				return data[i * COLUMNS + START];
			}
		}
		return -1;
	}

	public int getSpanEnd(Object what) {
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		for (int i = count - 1; i >= 0; i--) {
			if (spans[i] == what) {
				return data[i * COLUMNS + END];
			}
		}
		return -1;
	}

	public int getSpanFlags(Object what) {
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		for (int i = count - 1; i >= 0; i--) {
			if (spans[i] == what) {
				return data[i * COLUMNS + FLAGS];
			}
		}
		return 0;
	}

	/**
	 * Returns the nearest start or end of a matching span strictly between start and limit, or
	 * limit if there is none. Example: spans 2..5 and 4..8 with start 0 and limit 10 give 2, and
	 * with start 2 they give 4. A null kind counts every span.
	 */
	public int nextSpanTransition(int start, int limit, Class kind) {
		int count = mSpanCount;
		Object[] spans = mSpans;
		int[] data = mSpanData;
		if (kind == null) {
			kind = Object.class;
		}
		for (int i = 0; i < count; i++) {
			int st = data[i * COLUMNS + START];
			int en = data[i * COLUMNS + END];
			if (st > start && st < limit && kind.isInstance(spans[i])) {
				limit = st;
			}
			if (en > start && en < limit && kind.isInstance(spans[i])) {
				limit = en;
			}
		}
		return limit;
	}

	/**
	 * Equals mSource's length too, because masking keeps token lengths.
	 */
	public int length() {
		return mText.length();
	}

	/**
	 * Negative indices and those above length() return '\0' instead of throwing.
	 */
	public char charAt(int index) {
		if (index < 0 || index > length()) {
			return '\0';
		}
		return mText.charAt(index);
	}

	/**
	 * Clamps the range, then returns a plain slice of mText for the layout callers isFxxkingCall
	 * recognises. Every other caller gets a new RichText built from the slice with
	 * GRAB_SYS_EMOTCATION (2), the default size and this alpha, so emoticons are found again, but
	 * spans set by other code are not carried over.
	 */
	public CharSequence subSequence(int start, int end) {
		if (start < 0) {
			start = 0;
		}
		int len = length();
		if (end > len) {
			end = len;
		}
		if (IS_FXXKED_MTK) {
			if (isFxxkingCall()) {
				return mText.subSequence(start, end);
			}
		}
		return new RichText(mText.subSequence(start, end), 2, DEFAULT_EMO_SIZE,
				alpha);
	}

	/**
	 * Layout callers matched by isFxxkingCall get the masked mText; all others get mSource.
	 */
	public String toString() {
		if (IS_FXXKED_MTK) {
			if (isFxxkingCall()) {
				return mText;
			}
		}
		return mSource;
	}

	/**
	 * Frame 0 is this method and frame 1 is toString or subSequence, so frame 2 is their caller.
	 * Returns true only when that caller is StaticLayout.generate2 or Layout.expandTab.
	 */
	private static final boolean isFxxkingCall() {
		StackTraceElement se = new Exception().getStackTrace()[2];
		if ("android.text.StaticLayout".equals(se.getClassName())
				&& "generate2".equals(se.getMethodName()))
			return true;
		if ("android.text.Layout".equals(se.getClassName())
				&& "expandTab".equals(se.getMethodName()))
			return true;
		return false;
	}

	/**
	 * Alpha given to every EmocationSpan built by doAddSpan and to the RichText that subSequence
	 * creates.
	 */
	private int alpha = AlphaValue.MAX;

	/**
	 * As an inner class, each span holds a reference to its RichText. index carries the emoticon
	 * number and, optionally, ANIMATION_MASK; size is the side of the square in pixels.
	 */
	public class EmocationSpan extends DynamicDrawableSpan {
		public static final int ANIMATION_MASK = 0x08000000;
		public int index;
		public int emocationType;
		int size;
		/**
		 * Weakly cached so the drawable can be collected; getDrawable rebuilds it when the
		 * reference is cleared.
		 */
		private WeakReference<Drawable> mDrawableRef;
		private int alpha;

		public int getIndex() {
			return index & ~ANIMATION_MASK;
		}

		public EmocationSpan(int mIndex, int mSize, int mEmocationType, int mAlpha) {
			index = mIndex;
			alpha = mAlpha;
			size = mSize;
			emocationType = mEmocationType;
		}

		/**
		 * Centres the drawable on the text by changing the font metrics. Ascent is minus the sum
		 * of half the drawable height and a quarter of the font height, and bottom is half the
		 * height minus that quarter. Example: drawable 40 and font 32 give ascent -28 and descent
		 * 12. The width is the right bound, and with no drawable the span takes no width.
		 */
		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end,
				Paint.FontMetricsInt fm) {
			Drawable d = getDrawable();
			if (d == null) {
				return 0;
			}
			Rect rect = d.getBounds();
			if (fm != null) {
				Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
				int fontHeight = fmPaint.bottom - fmPaint.top;
				int drHeight = rect.bottom - rect.top;
				fm.ascent = -(drHeight / 2 + fontHeight / 4);
				fm.top = fm.ascent;
				fm.bottom = drHeight / 2 - fontHeight / 4;
				fm.descent = fm.bottom;
			}
			return rect.right;
		}

		public Drawable getDrawable() {
			Drawable drawable = null;
			if (mDrawableRef != null) {
				drawable = mDrawableRef.get();
			}
			if (drawable == null) {
				drawable = doGetDrawable();
				mDrawableRef = new WeakReference<>(drawable);
			}
			return drawable;
		}

		/**
		 * Animated entries get no drawable here, so they measure 0 wide and draw nothing; static
		 * ones are sized size by size.
		 */
		protected Drawable doGetDrawable() {
			if ((index & ANIMATION_MASK) != 0) {
				return null;
			} else {
				Drawable d = EmocationUtils.getSysEmocationDrawable(index, false);
				if (d != null) {
					d.setBounds(0, 0, size, size);
				}
				return d;
			}
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end,
				float x, int top, int y, int bottom, Paint paint) {
			Drawable b = getDrawable();
			if (b != null) {
				b.setAlpha(alpha);
				canvas.save();
				// Centres vertically within top..bottom: a line of 0..40 with a 20px drawable
				// gives transY 10.
				int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
				canvas.translate(x, transY);
				if (b != null) {
					b.draw(canvas);
				}
				canvas.restore();
			}
		}
	}

	/**
	 * Uses the same centring metrics as EmocationSpan on a caller-supplied drawable with a fixed
	 * alpha. draw swallows any Throwable, so a failing drawable paints nothing instead of
	 * propagating the error.
	 */
	public static class CenterImageSpan extends ImageSpan {
		private int alpha = AlphaValue.MAX;

		public CenterImageSpan(Drawable b) {
			super(b);
		}

		public CenterImageSpan(Drawable b, int a) {
			super(b);
			alpha = a;
		}

		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end,
				Paint.FontMetricsInt fm) {
			Drawable d = getDrawable();
			Rect rect = d.getBounds();
			if (fm != null) {
				Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
				int fontHeight = fmPaint.bottom - fmPaint.top;
				int drHeight = rect.bottom - rect.top;
				fm.ascent = -(drHeight / 2 + fontHeight / 4);
				fm.top = fm.ascent;
				fm.bottom = drHeight / 2 - fontHeight / 4;
				fm.descent = fm.bottom;
			}
			return rect.right;
		}

		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end,
				float x, int top, int y, int bottom, Paint paint) {
			try {
				Drawable b = getDrawable();
				if (b != null) {
					b.setAlpha(alpha);
					canvas.save();
					// restore runs in finally, so the canvas save count stays balanced even if
					// drawing throws.
					try {
					int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
					canvas.translate(x, transY);
					if (b != null) {
						b.draw(canvas);
					}
					} finally {
						canvas.restore();
					}
				}
			} catch (Throwable e) {
				// nop
			}
		}
	}

}
