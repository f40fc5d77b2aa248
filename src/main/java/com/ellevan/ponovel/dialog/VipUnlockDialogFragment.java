/*
 * Bottom sheet that unlocks one paid chapter with the user's coins. newInstance packs the chapter,
 * book id, load type and origin flag into arguments, and onCreateView unpacks them and fills the
 * price, the balance and an auto-unlock checkbox. When the user can afford the chapter, the unlock
 * button sends a signed form request. On success it stores the new balance, dismisses the sheet
 * and notifies the reader, either through EventBus when hosted by a reader activity or through a
 * LiveEventBus key otherwise. When the price exceeds the balance, the button opens PayActivity
 * instead.
 */
package com.ellevan.ponovel.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.ReaderScrollActivity;
import com.ellevan.ponovel.activity.ReaderSmoothActivity;
import com.ellevan.ponovel.bean.Balance;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.LoadType;
import com.ellevan.ponovel.databinding.DialogVipUnlockBinding;
import com.ellevan.ponovel.event.AdUnlockChapterEvent;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.utils.DialogUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class VipUnlockDialogFragment extends BottomSheetDialogFragment {

	private DialogVipUnlockBinding binding;
	private ChapterBean chapterBean;
	private int bid;
	private LoadType loadType;
	private boolean isJumpFromReader;//是否从阅读页跳转过来
	/**
	 * Set in onAttach only when the host is that reader activity. If either reader field is
	 * non-null, a successful unlock posts an EventBus event instead of a LiveEventBus message.
	 */
	private ReaderScrollActivity scrollActivity;
	private ReaderSmoothActivity smoothActivity;

	public VipUnlockDialogFragment() {

	}

	/**
	 * The values are kept in the argument Bundle rather than in fields, so they are read back in
	 * onCreateView under the same keys.
	 */
	public static VipUnlockDialogFragment newInstance(ChapterBean chapterBean, int bid, LoadType loadType, boolean isJumpFromReader) {
		VipUnlockDialogFragment fragment = new VipUnlockDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("chapterbean", chapterBean);
		bundle.putInt("bid", bid);
		bundle.putSerializable("loadType", loadType);
		bundle.putBoolean("isJumpFromReader", isJumpFromReader);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The two checks are independent, so at most the field matching the host's type is set and
		// both stay null for any other host.
		if (context instanceof ReaderScrollActivity) {
			scrollActivity = (ReaderScrollActivity) context;
		}
		if (context instanceof ReaderSmoothActivity) {
			smoothActivity = (ReaderSmoothActivity) context;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.vip_dialog);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DialogVipUnlockBinding.inflate(inflater);
		// Without arguments the fields keep their defaults: chapter null, bid 0, loadType null and
		// the origin flag false.
		if (getArguments() != null) {
			chapterBean = (ChapterBean) getArguments().getSerializable("chapterbean");
			bid = getArguments().getInt("bid");
			loadType = (LoadType) getArguments().getSerializable("loadType");
			isJumpFromReader = getArguments().getBoolean("isJumpFromReader");
		}
		// Only the stored value 1 checks the box. The checkbox listener below writes back 1 or 0.
		int autoLock = UserInfoHelper.isAutoLock();
		binding.cbAutoBuy.setChecked(autoLock == 1);
		if (chapterBean != null) {
			binding.tvTitle.setText(String.format("Доступ к главе %s", chapterBean.chapter_num));
			binding.tvCoin.setText(String.format("%s", chapterBean.book_coin));
			binding.tvGoldHint.setText(coinWord(chapterBean.book_coin));
		}
		binding.tvUserIcon.setText(UserInfoHelper.getUserInfoBean().getCoinNumS());
		//单位
		binding.tvGoldHint2.setText(coinWord(UserInfoHelper.getUserInfoBean().coin_num));
		binding.btnUnlock.setOnClickListener(v -> unlockChapter());
		//自动解锁事件处理
		binding.cbAutoBuy.setOnCheckedChangeListener((buttonView, isChecked) -> UserInfoHelper.setAutoLock(isChecked ? 1 : 0));
		// Toggling the checkbox from the row also fires the checked-change listener, so a tap on
		// the row saves the preference as well.
		binding.llAutoLock.setOnClickListener(v -> {
			binding.cbAutoBuy.setChecked(!binding.cbAutoBuy.isChecked());
		});
		return binding.getRoot();
	}

	/**
	 * The word for coins after a count, by Russian plural rules: 1, 21, 31 take "монету"; 2-4, 22-24
	 * take "монеты"; 0, 5-20 and 25-30 take "монет".
	 */
	private static String coinWord(int count) {
		// For example, 21 gives монету, 23 gives монеты and 112 gives монет through the 12 to 14
		// range. A negative count gives a non-positive remainder and falls into the монет branch.
		if (count % 10 == 1 && count % 100 != 11) {
			return "монету";
		} else if (count % 10 < 2 || count % 10 > 4 || (count % 100 >= 12 && count % 100 <= 14)) {
			return "монет";
		} else {
			return "монеты";
		}
	}

	/**
	 * A repeated fast click is ignored. If there is no chapter nothing happens; otherwise the
	 * price is compared with the cached balance before any request is made.
	 */
	private void unlockChapter() {
		if (OnClickUtils.isFastClick()) {
			return;
		}
		//如果这一章的价格大于用户拥有的balance 就jump到pay
		if (chapterBean != null) {
			//balance不足
			if (chapterBean.book_coin > UserInfoHelper.getUserInfoBean().coin_num) {
				PayActivity.go(getContext(), bid);
			} else {
				DialogUtil.showLoading(getContext());
				// The timestamp is in seconds. The same ts, bid and cid values go into both the
				// signed map and the form, so the signature matches the fields actually sent.
				long ts = System.currentTimeMillis() / 1000;
				Map<String, String> ps = new HashMap<>();
				ps.put("ts", ts + "");
				ps.put("bid", bid + "");
				ps.put("cid", this.chapterBean.cid + "");
				String sign = Url.sign(ps);
				// RxLife.asOnMain delivers results on the main thread and drops the subscription
				// when this fragment's lifecycle ends, so the callbacks do not run against a
				// destroyed view.
				RxHttp.postForm("/book/unlock_chapter")
						.add("sign", sign)
						.add("ts", ts)
						.add("bid", bid)
						.add("cid", this.chapterBean.cid)
						.asResponse(Balance.class)
						.as(RxLife.asOnMain(this))
						.subscribe(t -> {
							DialogUtil.dismissLoading();
							// The server's returned balance replaces the cached one, so later
							// price checks and the next balance display use it.
							UserInfoHelper.saveBalance(t.coin_num);
							ToastUtils.showShort("Открыто");
							dismiss();
							// The reader is notified through EventBus when the host was a reader
							// activity. Otherwise one of two LiveEventBus keys is posted, chosen
							// by whether the sheet was opened from the reader.
							if (scrollActivity != null || smoothActivity != null) {
								AdUnlockChapterEvent unlockChapterEvent = new AdUnlockChapterEvent(chapterBean.chapter_num, loadType);
								EventBus.getDefault().post(unlockChapterEvent);
							} else {
								if (isJumpFromReader) {
									LiveEventBus.get("unlockSuccess").post(0);
								} else {
									//不是从阅读页进来的
									LiveEventBus.get("unlockSuccessNoReader").post(0);
								}
							}
							FirebaseLogger.getInstance().logSpendCreditsEvent("" + bid, this.chapterBean.book_coin);
							FacebookLogger.getInstance().logSpendCreditsEvent("unlock chapter", "" + bid, "Product", this.chapterBean.book_coin);
						}, (OnError) errorInfo -> {
							errorInfo.show();
							DialogUtil.dismissLoading();
						});
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		//刷新金币
		if (chapterBean != null) {
			// The balance is read again on every resume, for example after PayActivity closes, so
			// the shown count follows whatever UserInfoHelper holds at that moment.
			binding.tvCoin.setText(String.format("%s", chapterBean.book_coin));
		}
		binding.tvUserIcon.setText(UserInfoHelper.getUserInfoBean().getCoinNumS());
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		// Only the scroll reader is told about the dismissal.
		if (scrollActivity != null) {
			scrollActivity.onVipDialogDismmis();
		}
	}
}
