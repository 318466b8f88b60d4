package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the onboarding category choice: its index and its colour. */
class OnBoardingViewModel : ViewModel() {
    val selection = MutableLiveData<Pair<Int, String>>()
}
