/*
 * Callback contract through which PersonCenterDataFetcher delivers person-center data, task data
 * and request errors.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.presentation.viewmodels.personal.PersonData
import com.tencent.jaltalor.presentation.viewmodels.personal.SignInData

interface PersonDataChangeListener {

  fun onPersonCenterDataChange(data: PersonData)

  fun onUserTaskDataChange(data: SignInData)

  fun onError(error: Throwable) //请求错误

}
