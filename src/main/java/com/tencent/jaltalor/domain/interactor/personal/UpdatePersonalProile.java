/*
 * Builder-style use case that updates fields of the current user's profile. Each setter stores a
 * value and ORs a bit into an update mask: nickname 1, sex 4, brief 8, poster detail 0x10, mobile
 * code 0x20. execute sends every field together with the mask, then copies back into the cached
 * UserProfile only the fields whose bits are set and saves the account.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.account.MobileCode;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;
import com.tencent.jaltalor.helper.util.AccountUtil;

import io.reactivex.Observable;

public class UpdatePersonalProile extends Usecase<Integer> {

    private IPersonalRepository mPersonalPepository;
    private String mNickName = "";
    private int mSex = 0;
    private String mBrief = "";
    private String mPosterDetail = "";
    /**
     * Bit mask of the fields set on this instance, e.g. setNickName then setPersonalBrief gives 1
     * | 8 = 9; calling a setter twice keeps the bit and overwrites the value.
     */
    private int mUpdateType = 0; // 更新类型
    private MobileCode mMobileCode = new MobileCode();

    public UpdatePersonalProile() {
        mPersonalPepository = PersonalRepositoryImpl.getInstance();
    }

    public UpdatePersonalProile setNickName(String nickName) {
        mNickName = nickName;
        mUpdateType |= 1;
        return this;
    }

    public UpdatePersonalProile setUserSex(int sex) {
        mSex = sex;
        mUpdateType |= 4;
        return this;
    }

    public UpdatePersonalProile setPersonalBrief(String brief) {
        mBrief = brief;
        mUpdateType |= 8;
        return this;
    }

    public UpdatePersonalProile setMobileCode(MobileCode mobileCode) {
        mMobileCode = mobileCode;
        mUpdateType |= 0x20;
        return this;
    }

    public UpdatePersonalProile setAnchorPosterDetail(String detail) {
        mPosterDetail = detail;
        mUpdateType |= 0x10;
        return this;
    }

    @Override
    public Observable<Integer> execute() {
        // Fields whose setter was not called are still sent with their defaults ("" or 0), and the
        // mask marks which of them were set.
        return mPersonalPepository.updateUserProfile(mNickName, "", mSex, mBrief, mPosterDetail, mUpdateType, mMobileCode).map(rsp -> {
            // 修改成功之后，更新本地用户数据
            UserProfile userProfile = AccountUtil.getUserProfile();
            if (userProfile != null) {
                // Nickname, brief and mobile data are taken from the server response, while sex is
                // taken from the local field; the poster detail (0x10) is not copied into the
                // local profile.
                if ((mUpdateType & 1) != 0) {
                    userProfile.nickName = rsp.nick_name;
                }
                if ((mUpdateType & 4) != 0) {
                    userProfile.sex = mSex;
                }
                if ((mUpdateType & 8) != 0) {
                    userProfile.brief = rsp.brief;
                }

                if ((mUpdateType & 0x20) != 0) {
                    userProfile.mobile = rsp.mobile;
                    userProfile.mobileCode = rsp.mobile_code;
                    userProfile.mobileSecret = rsp.mobile_secret;
                }
                // Saves the account again so the changed cached profile is stored.
                AccountUtil.setAccount(AccountUtil.getAccount(), true);
            }
            // Emits 0 on any successful response, including when no local profile was cached and
            // nothing was updated locally.
            return 0;
        }).compose(applySchedulers());
    }
}
