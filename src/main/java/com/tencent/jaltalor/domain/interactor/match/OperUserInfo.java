/*
 * Sends a create or update of a team member's user info to the match-team repository singleton.
 * The constructor copies the operation type, esport id, user type, and three fields from a
 * UserInfo. execute() passes all six values to operUserInfo and composes the result with
 * applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.UserInfo;
import com.tencent.jaltalor.data.repository.MatchTeamRepositoryImpl;

import io.reactivex.Observable;

/**
 * @Summary 更新队员信息
 */

public class OperUserInfo extends Usecase<UserInfo> {

    private int oper_type;
    private String esport_id;
    private int user_type;
    /**
     * The defaults are empty strings, so a null UserInfo sends "" for name, mobile, and id number.
     */
    private String user_name = "";
    private String mobile = "";
    private String id_number = "";

    public OperUserInfo(int operType, String esportId, int userType, UserInfo info) {
        oper_type = operType;
        esport_id = esportId;
        user_type = userType;
        // When info is non-null, its three fields are copied as they are, including any null
        // values.
        if (info != null) {
            user_name = info.userName;
            mobile = info.mobile;
            id_number = info.idNumber;
        }
    }

    @Override
    public Observable<UserInfo> execute() {
        return MatchTeamRepositoryImpl.getInstance().operUserInfo(oper_type, esport_id, user_type, user_name, mobile, id_number).compose(applySchedulers());
    }
}
