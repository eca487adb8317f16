/*
 * Shows a personal-center screen whose view is built with Anko by PersonCenterUI, while
 * PersonCenterLogic receives the data and drives that same UI instance. The view model's person
 * and sign-in LiveData are observed on the view lifecycle and forwarded to the logic object. Data
 * reloads on resume, on configuration change and on open, and only onOpen asks for a report. The
 * view model is released in onDestroy.
 */
package com.tencent.jaltalor.presentation.fragment.main

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonCenterViewModel
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonData
import com.tencent.jaltalor.presentation.viewmodels.personal.SignInData
import com.tencent.jaltalor.presentation.widget.personal.logic.PersonCenterLogic
import com.tencent.jaltalor.presentation.widget.personal.ui.PersonCenterUI

import org.jetbrains.anko.AnkoContext

class PersonCenterFragment: Fragment() {

    companion object {
        const val TAG = "PersonCenterFragment"
    }

    /**
     * View model, UI and logic are created with the fragment, so the logic always holds the UI
     * instance whose view onCreateView returns.
     */
    private val personCenterViewModel = PersonCenterViewModel()
    private val personCenterUI =
            PersonCenterUI()
    private val personCenterLogic =
            PersonCenterLogic(
                    personCenterUI
            )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without a context, no observers are registered and no view is returned.
        context?.let {
            // Observing with viewLifecycleOwner ties each observer to the view, so a recreated
            // view registers fresh observers instead of stacking them on a stale one.
            personCenterViewModel.personData.observe(viewLifecycleOwner, object : Observer<PersonData> {
                override fun onChanged(personData: PersonData) {
                    personCenterLogic.updateData(personData)
                }
            })

            personCenterViewModel.signInData.observe(viewLifecycleOwner, object : Observer<SignInData> {
                override fun onChanged(signInData: SignInData) {
                    personCenterLogic.updateSignInData(signInData)
                }
            })
            return personCenterUI.createView(AnkoContext.create(it))
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        GLog.i(TAG,"on resumeP2P")

        updateData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateData()
    }

    /**
     * needReport defaults to false, so only the onOpen path requests reporting.
     */
    fun updateData(needReport:Boolean = false){
        GLog.i(TAG,"update data")
        personCenterViewModel.loadData(needReport)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        personCenterViewModel.destroy()
    }

    /**
     * Opening the logic first and then reloading with reporting on.
     */
    fun onOpen() {
        personCenterLogic.open()
        updateData(true)

    }

    fun onClose() {
        personCenterLogic.close()

    }

}
