package shared

import androidx.lifecycle.ViewModel

/** Activity-scoped view model that the onboarding pages share. */
class SharedViewModel : ViewModel()
