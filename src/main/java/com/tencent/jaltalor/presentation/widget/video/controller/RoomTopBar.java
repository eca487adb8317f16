/*
 * Builds a video player's top bar as a FrameLayout holding a horizontal icon row and a second-menu
 * row, both placed at the top of the same frame. Each icon is named by a single-bit flag, and a
 * static table maps each flag to the view id given to that icon. setShowIcons walks a bitmask,
 * creating missing icons on demand and showing or hiding existing ones. New icons are inserted at
 * the position given by how many lower-bit icons already exist, so row order follows bit order
 * rather than call order. Every icon click goes through one internal listener to whatever delegate
 * is currently set, and the last step of setShowIcons resets paddings and the bar height for the
 * orientation.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.QGameLottieView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.extensions.ContextExtenstionsKt;
import com.tencent.jaltalor.decorators.videoroom.VrControlViewModel;
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuShieldUtil;

public class RoomTopBar extends FrameLayout {

    public static final String TAG = "RoomTopBar";

	/**
	 * These type constants select what addIcon builds: a single-line TextView, an ImageView, or a
	 * plain View.
	 */
	public static final int TYPE_TEXTVIEW = 0;
	public static final int TYPE_IMAGEVIEW = 1;
	public static final int TYPE_EMPTY = 2;

	/**
	 * Each icon id is one bit, so a set of icons fits in one int mask. Bit position also fixes
	 * left-to-right order in the row, from BACK at bit 0 up to the close placeholder at bit 17.
	 */
	public static final int BACK_ICON_ID = 1;
	public static final int VIDEO_NAME_ICON_ID = BACK_ICON_ID << 1;
	public static final int ONLINE_NUM_ICON_ID = VIDEO_NAME_ICON_ID << 1;
	public static final int SWITCH_TO_PORTRAIT_ICON_ID = ONLINE_NUM_ICON_ID << 1;

	public static final int DAWANG_ICON_ID = SWITCH_TO_PORTRAIT_ICON_ID << 1;
	public static final int RECOMMEND_ICON_ID = DAWANG_ICON_ID << 1;
	public static final int VR_RESET_ICON_ID = RECOMMEND_ICON_ID << 1; // vr重置按钮

	public static final int DANMAKU_FILTER_ICON_ID = VR_RESET_ICON_ID << 1;
	public static final int BANNER_ICON_ID = DANMAKU_FILTER_ICON_ID << 1;
	public static final int DANMU_ICON_ID = BANNER_ICON_ID << 1;
	public static final int CLARITY_ICON_ID = DANMU_ICON_ID << 1;
	public static final int MULTI_PLAY_ICON_ID = CLARITY_ICON_ID << 1;
	public static final int REFRESH_ICON_ID = MULTI_PLAY_ICON_ID << 1;
	/**
	 * MORE is shifted by two so that WIRELESS_DISPLAY can take the bit between REFRESH (bit 12)
	 * and MORE (bit 14), which places the wireless icon between them in the row.
	 */
	public static final int MORE_ICON_ID = REFRESH_ICON_ID << 2;
	public static final int WIRELESS_DISPLAY = REFRESH_ICON_ID << 1;
	public static final int SETTING_ICON_ID = MORE_ICON_ID<<1;
	public static final int SHARE_ICON_ID = SETTING_ICON_ID << 1;
	public static final int CLOSE_ICON_PLACEHOLDER_ID = SHARE_ICON_ID << 1; // 占位用，无其他含义

	/**
	 * Padding sizes are converted from dp once, when the class loads, using the application
	 * context.
	 */
	public static int PADDING_5 = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5);

	public static int PADDING_10 = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10);

	public static int PADDING_15 = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15);

	/**
	 * Maps each flag bit to the view id its icon receives; every flag constant above has an entry,
	 * and all lookups of existing icons go through this table.
	 */
	private static SparseIntArray ids = new SparseIntArray();

	static {
		ids.put(BACK_ICON_ID, R.id.top_bar_back);
		ids.put(VIDEO_NAME_ICON_ID, R.id.top_bar_video_name);
		ids.put(ONLINE_NUM_ICON_ID, R.id.top_bar_online_num);
		ids.put(SWITCH_TO_PORTRAIT_ICON_ID, R.id.top_bar_switch_to_portrait);
		ids.put(DAWANG_ICON_ID, R.id.top_bar_dawang);

		ids.put(RECOMMEND_ICON_ID, R.id.top_bar_recommend);
		ids.put(VR_RESET_ICON_ID, R.id.top_bar_vr_reset);

		ids.put(BANNER_ICON_ID, R.id.top_bar_banner);
		ids.put(DANMU_ICON_ID, R.id.top_bar_danmu);
		ids.put(CLARITY_ICON_ID, R.id.top_bar_clarity);
		ids.put(MULTI_PLAY_ICON_ID, R.id.top_bar_multi_play);
		ids.put(REFRESH_ICON_ID, R.id.top_bar_refresh);
		ids.put(MORE_ICON_ID, R.id.top_bar_more);
		ids.put(SHARE_ICON_ID, R.id.top_bar_share);

		ids.put(SETTING_ICON_ID,R.id.top_bar_setting);
        ids.put(DANMAKU_FILTER_ICON_ID,R.id.top_bar_danmaku_filter);
        ids.put(CLOSE_ICON_PLACEHOLDER_ID,R.id.top_bar_close);
		ids.put(WIRELESS_DISPLAY,R.id.top_bar_wireless_display);
	}

	/**
	 * Set by setOnIconItemClickListener and may be null.
	 */
	private OnIconItemClickListener delegateListener;
	/**
	 * 外部监听的listener
	 */
	private OnIconItemClickListener listener = new OnIconItemClickListener() {
		@Override
		public void onIconItemClick(int id, View view) {
			// Icons hold this fixed forwarder, not the delegate, so replacing the delegate later
			// still reaches icons built earlier; with no delegate set, clicks are dropped.
			if (delegateListener != null) {
				delegateListener.onIconItemClick(id, view);
			}
		}
	};


	/**
	 * 当前添加的所有icon按钮
	 * 在加入一个iconitem的时候需要更新一次
	 */
	private int addedIconsFlag;

	/**
	 * 当前显示的icon按钮
	 */
	private int visibleIconsFlag;

	protected Context mContext;
	/**
	 * 直播，点播的icon布局
	 */
	protected LinearLayout mIconsContainer;
	/**
	 * 二级菜单布局
	 */
	protected LinearLayout mSecondMenuContainer;

	public RoomTopBar(Context context) {
		super(context);
		init(context);
	}

	public RoomTopBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RoomTopBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * The icon row gets a fixed height from the full_screen_top_bar_height dimension. The
	 * second-menu row is added after it, so inside the frame it is drawn over the icon row from
	 * the same top edge.
	 */
	protected void init(Context context) {
		mContext = context;

		mIconsContainer = new LinearLayout(mContext);
		mIconsContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				mContext.getResources().getDimensionPixelSize(R.dimen.full_screen_top_bar_height)));
		mIconsContainer.setOrientation(LinearLayout.HORIZONTAL);
		mIconsContainer.setGravity(Gravity.CENTER_VERTICAL);
		addView(mIconsContainer);

		mSecondMenuContainer = new LinearLayout(mContext);
		LayoutParams secondMenuParams = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(mSecondMenuContainer, secondMenuParams);
	}

	@Nullable
	public View getIcon(int id) {
		// Returns null when the icon for this flag has not been created yet; hidden icons are
		// still returned.
		return mIconsContainer.findViewById(ids.get(id));
	}

	private void addTextView(int id) {
		addIcon(id, TYPE_TEXTVIEW, 0);
	}

	private void addImageView(int id, int resId) {
		addIcon(id, TYPE_IMAGEVIEW, resId);
	}

	/**
	 * Creates or reuses the icon for a flag. If a view with the mapped id already exists, it is
	 * only shown again, image icons also getting resid applied, and then returned, so repeated
	 * calls never duplicate views. Otherwise it builds a TextView, ImageView or blank View,
	 * inserts it at its bit-ordered position, and records it in both flags.
	 */
	private View addIcon(int id, int type, int resid) {
		View originView = mIconsContainer.findViewById(ids.get(id));
		if (originView != null) {
			if (type == TYPE_IMAGEVIEW) {
				showIcon(id, resid);
			} else {
				showIcon(id);
			}
			return originView;
		}
		View retView;
		if (type == TYPE_TEXTVIEW) {
			retView = new BaseTextView(mContext);
			TextView tv = (TextView)retView;
			tv.setMaxLines(1);
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setTextColor(Color.WHITE);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			// Only clarity and multi-play text icons are clickable, centered and given a
			// background. Other text icons, such as the name and the online count, have no click
			// handling.
			if (id == CLARITY_ICON_ID || id == MULTI_PLAY_ICON_ID) {
				tv.setGravity(Gravity.CENTER);
				tv.setBackgroundResource(R.drawable.def_text_bg);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f);
				tv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onIconItemClick(id, tv);
					}
				});
			}
		} else if (type == TYPE_IMAGEVIEW) {
			retView = new ImageView(mContext);
			ImageView imageView = (ImageView) retView;
			// With resid 0 the new image icon has no drawable until one is set later.
			if (resid != 0) {
				imageView.setImageResource(resid);
			}
			final View over = retView;
			retView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onIconItemClick(id, over);
				}
			});
		} else {
			// empty view
			retView = new View(mContext);
		}
		// The name icon gets width 0 and weight 1, so it absorbs the spare row width and pushes
		// icons with higher bits to the right end.
		if (id == VIDEO_NAME_ICON_ID) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					0, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.weight = 1;
			retView.setLayoutParams(params);
		} else {
			// These are FrameLayout margin params. LinearLayout converts them to its own params
			// type on addView, which the cast in setTextContent depends on.
			retView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
        retView.setId(ids.get(id));

        // Example: with BACK and ONLINE added (flag 0b101), adding VIDEO_NAME (0b10) counts one
        // lower bit, so it goes to index 1, between them.
        int index = calcIconIndex(addedIconsFlag, id);
        mIconsContainer.addView(retView, index);

        // addedIconsFlag only ever gains bits, because hiding leaves views in the row rather than
        // removing them.
        addedIconsFlag |= id;
        visibleIconsFlag |= id;

        return retView;
    }

    /**
     * Follows the same create-or-show pattern as the other addIcon but builds an animated view at
     * half scale. A click first notifies the listener and then plays the animation.
     */
    private void addIcon(int id, String lottieAsset, String imgAssetsFolder) {
        if (mIconsContainer.findViewById(ids.get(id)) != null) {
            showIcon(id);
            return;
        }
        View retView = new QGameLottieView(mContext);
        final QGameLottieView imageView = (QGameLottieView) retView;
        imageView.setAnimName(lottieAsset, imgAssetsFolder);

        final View over = retView;
        retView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIconItemClick(id, over);
                ((QGameLottieView) v).playAnimation();
            }
        });
        retView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        imageView.setScale(0.5f);
        retView.setId(ids.get(id));

        mIconsContainer.addView(retView, calcIconIndex(addedIconsFlag, id));

        addedIconsFlag |= id;
        visibleIconsFlag |= id;
    }

	/**
	 * Adds a blank but clickable view 27dp wide, used for the close placeholder slot, with the
	 * same create-or-show rules as addIcon.
	 */
	private void addEmptyIcon(int id) {
		View originView = mIconsContainer.findViewById(ids.get(id));
		if (originView != null) {
			showIcon(id);
			return;
		}
		View empty;
		empty = new View(mContext);
		empty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onIconItemClick(id, v);
			}
		});
		empty.setLayoutParams(new LayoutParams(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),27), ViewGroup.LayoutParams.MATCH_PARENT));
		empty.setId(ids.get(id));
		mIconsContainer.addView(empty, calcIconIndex(addedIconsFlag, id));

		addedIconsFlag |= id;
		visibleIconsFlag |= id;
	}

	public void setOnIconItemClickListener(OnIconItemClickListener l) {
		delegateListener = l;
	}

	/**
	 * Marks the flag visible, then reveals its view, or builds it through addIcon when it is
	 * missing.
	 */
	private void showIcon(int id, int type, int resid) {
		visibleIconsFlag |= id;
		View view = mIconsContainer.findViewById(ids.get(id));
		if (view != null) { // 已经添加过
			view.setVisibility(View.VISIBLE);
		} else {
			addIcon(id, type, resid);
		}
	}

	/**
	 * 显示文字按钮
	 * @param id
	 */
	public void showTextView(int id) {
		addIcon(id, TYPE_TEXTVIEW, 0);
	}

	/**
	 * A true value creates or reveals the text icon; a false value hides it.
	 */
	public void showTextView(boolean visible, int id) {
		if (visible) {
			addIcon(id, TYPE_TEXTVIEW, 0);
		} else {
			hideIcon(id);
		}
	}

	public View showImageView(int id, int resid) {
		return addIcon(id, TYPE_IMAGEVIEW, resid);
	}

    public void showLottieView(int id, String lottieAsset, String imgAssetsFolder) {
        addIcon(id, lottieAsset, imgAssetsFolder);
    }

    public void showLottieView(boolean visible, int id, String lottieAsset, String imgAssetsFolder) {
        if (visible) {
            addIcon(id, lottieAsset, imgAssetsFolder);
        } else {
            hideIcon(id);
        }
    }

	public void showEmptyView(int id) {
		addEmptyIcon(id);
	}

	public void showImageView(boolean visible, int id, int resid) {
		if (visible) {
			addIcon(id, TYPE_IMAGEVIEW, resid);
		} else {
			hideIcon(id);
		}
	}

	/**
	 * Passes resid 0, so a newly built icon starts with no drawable.
	 */
	public void showImageView(int id) {
		addIcon(id, RoomTopBar.TYPE_IMAGEVIEW, 0);
	}

	/**
	 * 显示图片按钮
	 * @param id
	 * @param resid
	 */
	public void showIcon(int id, int resid) {
		// The view is cast to ImageView, so the flag must belong to an icon created as an image.
		// Nothing happens if the icon has not been created.
		visibleIconsFlag |= id;
		View view = mIconsContainer.findViewById(ids.get(id));
		if (view != null) {
			((ImageView) view).setImageResource(resid);
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示按钮
	 * @param id
	 */
	public void showIcon(int id) {
		// Does not create the view; for a missing icon only the visible bit is set.
		visibleIconsFlag |= id;
		View view = mIconsContainer.findViewById(ids.get(id));
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}

    /**
     * 隐藏按钮
     * @param id
     */
    public void hideIcon(int id) {
        // An icon that was never created is ignored, and its visible bit stays unchanged.
        View view = mIconsContainer.findViewById(ids.get(id));
        if (view != null) {
            visibleIconsFlag &= ~id;
            // The name becomes INVISIBLE so its weighted space stays in the row and the icons
            // after it stay at the right end. All other icons collapse with GONE.
            int visibility = (id == VIDEO_NAME_ICON_ID ? View.INVISIBLE : View.GONE);
            view.setVisibility(visibility);
        }
    }

	/**
	 * 新增一个icon view，加到指定位置上
	 * @param view
	 * @param index
	 */
	public void addIconViewWithIndex(View view, int index) {
		// A view can have only one parent, so it is detached first. Views added here are not in
		// addedIconsFlag, so later bit-based insert indices don't count them.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		mIconsContainer.addView(view, index);
	}

	/**
	 * 设置需要展示的icon items，item列表见{@link RoomTopBar }里的定义
	 * @param visibleIcons 需要展示的icon flag，对应位为1就展示该项的icon
	 * @param currentOrientation
	 */
	public void setShowIcons(int visibleIcons, int currentOrientation, boolean isHorizontalBiz) {
		// Delegates with danmakuState -1.
		setShowIcons(visibleIcons, currentOrientation, isHorizontalBiz, -1);
	}

    public void setTextContent(int id, String content) {
        // id here is a view resource id such as R.id.top_bar_multi_play, not a flag bit. Views
        // that are missing or are not TextViews are ignored.
        View view = findViewById(id);
        if (view instanceof TextView) {
            // Gives the text a 26dp tall centered box with 10dp side margins, 15dp horizontal
            // padding and the clarity_bg background.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.height = ContextExtenstionsKt.dp2pxInt(view.getContext(), 26);
            params.leftMargin = ContextExtenstionsKt.dp2pxInt(view.getContext(), 10);
            params.rightMargin = ContextExtenstionsKt.dp2pxInt(view.getContext(), 10);
            params.gravity = Gravity.CENTER;
            int padding = ContextExtenstionsKt.dp2pxInt(view.getContext(), 15);
            view.setPadding(padding, 0, padding, 0);
            view.setLayoutParams(params);
            ((TextView) view).setText(content);
            ((TextView) view).setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.clarity_bg);
        }
    }

	/**
	 * Tests each flag bit in turn: a set bit creates or reveals the icon with its drawable, a
	 * clear bit hides it. The order of these blocks doesn't change row order, since each insert
	 * index comes from bit position. It ends with switchOrientation, which needs the bar to
	 * already have layout params.
	 */
	public void setShowIcons(int visibleIcons, int currentOrientation, boolean isHorizontalBiz, int danmakuState) {
        if ((visibleIcons & BACK_ICON_ID) == BACK_ICON_ID) {
			showImageView(BACK_ICON_ID, R.drawable.top_back_left_selector_white);
		} else {
			hideIcon(BACK_ICON_ID);
		}
		if ((visibleIcons & VIDEO_NAME_ICON_ID) == VIDEO_NAME_ICON_ID) {
			showTextView(VIDEO_NAME_ICON_ID);
		} else {
			// The name view is created even when it isn't requested and then hidden as INVISIBLE,
			// so the weighted spacer always exists and trailing icons still sit on the right.
			showTextView(VIDEO_NAME_ICON_ID);
			hideIcon(VIDEO_NAME_ICON_ID);
		}
		if ((visibleIcons & ONLINE_NUM_ICON_ID) == ONLINE_NUM_ICON_ID) {
			showTextView(ONLINE_NUM_ICON_ID);
		} else {
			hideIcon(ONLINE_NUM_ICON_ID);
		}
		if ((visibleIcons & SWITCH_TO_PORTRAIT_ICON_ID) == SWITCH_TO_PORTRAIT_ICON_ID) {
			showImageView(SWITCH_TO_PORTRAIT_ICON_ID, R.drawable.swich_orien_icon);
		} else {
			hideIcon(SWITCH_TO_PORTRAIT_ICON_ID);
		}
		if ((visibleIcons & DAWANG_ICON_ID) == DAWANG_ICON_ID) {
			showImageView(DAWANG_ICON_ID, R.drawable.video_player_dawang);
		} else {
			hideIcon(DAWANG_ICON_ID);
		}

		if ((visibleIcons&RECOMMEND_ICON_ID)==RECOMMEND_ICON_ID) {
			showImageView(RECOMMEND_ICON_ID, R.drawable.video_recommend_ic);
		} else {
			hideIcon(RECOMMEND_ICON_ID);
		}
		if ((visibleIcons & REFRESH_ICON_ID) == REFRESH_ICON_ID) {
			showLottieView(REFRESH_ICON_ID, "lottie/video_player_refresh/data.json", "lottie/video_player_refresh/images");
		} else {
			hideIcon(REFRESH_ICON_ID);
		}

		if ((visibleIcons & VR_RESET_ICON_ID) == VR_RESET_ICON_ID) {
			showImageView(VR_RESET_ICON_ID, VrControlViewModel.Companion.getConfigIconResource());
		} else {
			hideIcon(VR_RESET_ICON_ID);
		}
		if ((visibleIcons&DANMAKU_FILTER_ICON_ID)==DANMAKU_FILTER_ICON_ID) {
			showImageView(DANMAKU_FILTER_ICON_ID, R.drawable.danmaku_filter_nor);
		} else {
			hideIcon(DANMAKU_FILTER_ICON_ID);
		}
		if ((visibleIcons&BANNER_ICON_ID)==BANNER_ICON_ID) {
			showImageView(BANNER_ICON_ID, R.drawable.video_open_banner);
		} else {
			hideIcon(BANNER_ICON_ID);
		}
		if ((visibleIcons & DANMU_ICON_ID) == DANMU_ICON_ID) {
            // The danmaku drawable is chosen from danmakuState, which is -1 when called through
            // the three-argument overload.
            showImageView(DANMU_ICON_ID, DanmakuShieldUtil.INSTANCE.getDanmakuStateRsId(danmakuState));
        } else {
            hideIcon(DANMU_ICON_ID);
        }
        if ((visibleIcons & CLARITY_ICON_ID) == CLARITY_ICON_ID) {
            showTextView(CLARITY_ICON_ID);
        } else {
            hideIcon(CLARITY_ICON_ID);
        }
		if ((visibleIcons&MORE_ICON_ID)==MORE_ICON_ID) {
			showImageView(MORE_ICON_ID, R.drawable.more_icon);
		} else {
			hideIcon(MORE_ICON_ID);
		}
		if ((visibleIcons&WIRELESS_DISPLAY)==WIRELESS_DISPLAY) {
			showImageView(WIRELESS_DISPLAY, R.drawable.icon_tv_white);
		} else {
			hideIcon(WIRELESS_DISPLAY);
		}
		if ((visibleIcons & MULTI_PLAY_ICON_ID) == MULTI_PLAY_ICON_ID) {
            showTextView(MULTI_PLAY_ICON_ID);
            // The view was created or shown just above, so this lookup finds it.
            TextView multiPlayView = findViewById(R.id.top_bar_multi_play);
            int len = multiPlayView.getText().length();
            if (len <= 0) {
                // The default label and sizing are applied only while the text is empty. Because
                // the call is posted, it runs after this call's switchOrientation, and its 10dp
                // margins replace the 5dp landscape margins.
                post(() -> {
                    setTextContent(R.id.top_bar_multi_play,
                            getContext().getString(R.string.top_bar_multi_play));
                });
            }
        } else {
            hideIcon(MULTI_PLAY_ICON_ID);
        }
		if ((visibleIcons&SETTING_ICON_ID)==SETTING_ICON_ID) {
			showImageView(SETTING_ICON_ID, R.drawable.icon_setting);
		} else {
			hideIcon(SETTING_ICON_ID);
		}
		if ((visibleIcons&SHARE_ICON_ID)==SHARE_ICON_ID) {
			showImageView(SHARE_ICON_ID, R.drawable.icon_share_white);
		} else {
			hideIcon(SHARE_ICON_ID);
		}
		if ((visibleIcons & CLOSE_ICON_PLACEHOLDER_ID) == CLOSE_ICON_PLACEHOLDER_ID) {
            showEmptyView(CLOSE_ICON_PLACEHOLDER_ID);
        } else {
            hideIcon(CLOSE_ICON_PLACEHOLDER_ID);
        }
        // 根据是否是竖屏动态调整icon间距
        switchOrientation(currentOrientation, isHorizontalBiz);
    }

	/**
	 * 加入二级菜单
	 * @param v
	 */
	public void addSecondMenuView(View v) {
		// The view is detached from any current parent first, because a view can have only one
		// parent.
		ViewGroup parent = (ViewGroup) v.getParent();
		if (parent != null) {
			parent.removeView(v);
		}
		mSecondMenuContainer.addView(v);
	}

	public View getSecondMenuView() {
		return mSecondMenuContainer;
	}

	/**
	 * Clears every second-menu child and leaves the icon row untouched.
	 */
	public void removeSeondMenuView() {
		mSecondMenuContainer.removeAllViews();
	}

    /**
     * 根据是否是竖屏调整icon间距
     * @param currentOrientation
     * @param isHorizontalBiz : 是横版直播or点播
     */
    private void switchOrientation(int currentOrientation, boolean isHorizontalBiz) {
        // Portrait: every row child gets 5dp side padding, clarity and multi-play text get 15dp,
        // and the bar height becomes 100dp for horizontal-business content or 54dp otherwise.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            for (int i = 0; i < mIconsContainer.getChildCount(); i++) {
                View iconView = mIconsContainer.getChildAt(i);
                // Loops over every row child, including hidden icons and views added through
                // addIconViewWithIndex.
                iconView.setPadding(PADDING_5, 0, PADDING_5, 0);
                if (iconView instanceof TextView && (iconView.getId() == R.id.top_bar_clarity || iconView
                        .getId() == R.id.top_bar_multi_play)) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                    iconView.setPadding(PADDING_15, 0, PADDING_15, 0);
                    iconView.setLayoutParams(params);
                }
            }
            // getLayoutParams must be non-null, so the bar has to be in a parent or have params
            // set before setShowIcons runs.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), isHorizontalBiz ? 100 : 54);
            setLayoutParams(params);
        } else {
            // Landscape: 10dp side padding on each child, 15dp padding plus 5dp side margins on
            // clarity and multi-play text, and a bar height of 108dp.
            for (int i = 0; i < mIconsContainer.getChildCount(); i++) {
                View iconView = mIconsContainer.getChildAt(i);
                iconView.setPadding(PADDING_10, 0, PADDING_10, 0);
                if (iconView instanceof TextView && (iconView.getId() == R.id.top_bar_clarity || iconView
                        .getId() == R.id.top_bar_multi_play)) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
                    iconView.setPadding(PADDING_15, 0, PADDING_15, 0);
                    params.leftMargin = PADDING_5;
                    params.rightMargin = PADDING_5;
                    iconView.setLayoutParams(params);
                }
            }
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 108);
            setLayoutParams(params);
        }
    }

	/**
	 * 刷新按钮点击效果
	 * 
	 * @param v
	 */
	public void playRefreshAnim(View v) {
		// Views that are not Lottie views are ignored.
		if (v instanceof QGameLottieView) {
			((QGameLottieView) v).playAnimation();
		}
	}

    /**
     * 算出一个控件在其父容器中的位置,该位置为flag中排在id之前已经添加的总数
     * @param flag
     * @param id
     * @return
     */
    private int calcIconIndex(int flag, int id) {
        // Counts the set bits of flag that lie strictly below id's single bit. The loop runs once
        // per bit below id, testing flag's low bit and shifting both, and stops early once the
        // remaining flag is 0. Example: flag 0b1011 and id 0b1000 run three times, count bits 0
        // and 1, and return 2.
        int result = 0;
        int orignFlag = flag;
        int orignId = id;
        while (orignFlag > 0 && orignId > 1) {
            if ((orignFlag & 1) == 1) {
                result++;
            }
            orignFlag >>= 1;
            orignId >>= 1;
        }
        return result;
    }

    public void destroy() {
    }
}
