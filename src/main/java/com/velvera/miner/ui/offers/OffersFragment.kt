/*
 * Fragment that shows the user's open offers from the offer-wall library. After the view is
 * created it binds the toolbar and starts the library; only a successful init reads the session
 * store's hot offers, drops the completed ones and fills the container with a plain list whose
 * taps start an offer. The binding exists from onCreateView to onDestroyView, so every use goes
 * through a null check.
 */
package com.velvera.miner.ui.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.prefs.AvatarCatalog
import app.prefs.UserSession
import app.setup.LibraryInitializer
import com.velvera.miner.databinding.FragmentOffersBinding
import com.velvera.miner.shared.base.ToolBarBaseActivity
import initializer.InitCallback
import kotlinx.coroutines.launch
import offerwall.OfferWall

/** The offers screen (fragment_offers) the home menu's offer-wall entry opens: the user's open offers; a tap starts one. */
class OffersFragment : Fragment() {
    private var binding: FragmentOffersBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOffersBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar as BaseFragment binds it: the host's listeners, the avatars and (on resume) the session user.
        (activity as? ToolBarBaseActivity<*, *, *, *>)?.setToolBarListeners(binding?.layoutToolbar)
        binding?.layoutToolbar?.staticData = AvatarCatalog
        // On failure the container stays as the layout left it; nothing is shown or retried.
        LibraryInitializer.builder(requireActivity()).start(object : InitCallback {
            override fun onInitSuccess() = showOffers()
            override fun onInitFailure() {}
        })
    }

    private fun showOffers() {
        // The init callback may arrive after the view is gone; the null binding then ends the
        // method.
        val container = binding?.layoutOfferContainer ?: return
        // Example: hot offers A (open), B (completed) and C (open) give rows A and C, and row i
        // maps back to offers[i].
        val offers = OfferWall.sessionStore.offerInfo?.hotOffers.orEmpty().filter { !it.isCompleted }
        // Clearing first keeps a repeated init success from stacking a second list.
        container.removeAllViews()
        container.addView(ListView(requireContext()).apply {
            // Each row reads "title (+reward)", with the reward converted by toInt.
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, offers.map { "${it.title} (+${it.reward.toInt()})" })
            // startOffer suspends, so it runs in the view's lifecycle scope and is cancelled if
            // the view is destroyed first.
            setOnItemClickListener { _, _, i, _ -> viewLifecycleOwner.lifecycleScope.launch { OfferWall.sessionStore.startOffer(offers[i], true) } }
        })
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so the toolbar shows the session user as stored at that
        // moment.
        binding?.layoutToolbar?.user = UserSession.getUser()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be collected while the fragment itself
        // lives on.
        binding = null
        super.onDestroyView()
    }
}
