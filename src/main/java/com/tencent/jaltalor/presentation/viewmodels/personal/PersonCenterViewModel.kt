/*
 * Connects PersonCenterDataFetcher to the UI. The view model registers itself as the fetcher's
 * listener when it is constructed. loadData starts a fetch, and the fetcher's callbacks put the
 * results into two LiveData fields that views observe. An error is replaced by the fetcher's
 * default data, so observers of personData receive a value on both success and failure.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.domain.interactor.personal.PersonCenterDataFetcher
import com.tencent.jaltalor.domain.interactor.personal.PersonDataChangeListener

class PersonCenterViewModel : ViewModel(), PersonDataChangeListener {
    companion object {
        /**
         * Both strings are read from resources once, when the companion is first used, so they
         * keep the locale in effect at that moment.
         */
        val NON_LOGIN_TITLE: String = BaseApplication.getApplicationContext().getString(R.string.person_non_login_title)
        val NON_LOGIN_TIPS: String = BaseApplication.getApplicationContext().getString(R.string.person_non_login_tips)
    }
    private val dataFetcher = PersonCenterDataFetcher()
    val personData = MutableLiveData<PersonData>()
    val signInData = MutableLiveData<SignInData>()
    init {
        dataFetcher.dataChangerListener = this
    }

    fun loadData(needReport : Boolean = false) {
        dataFetcher.fetchData(needReport)
    }

    /**
     * onCleared is not overridden, so the owner has to call destroy to release the fetcher.
     */
    fun destroy() {
        dataFetcher.destroy()
    }

    override fun onPersonCenterDataChange(data: PersonData) {
        // Setting LiveData.value is only allowed on the main thread, so these callbacks have to
        // arrive there.
        personData.value = data
    }
    override fun onError(error: Throwable) {
        personData.value = dataFetcher.defaultData
    }

    override fun onUserTaskDataChange(data: SignInData) {
        signInData.value = data
    }

}
