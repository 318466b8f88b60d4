package sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet that lists the countries (DialogUtils.showCountryBottomSheet). */
class CountryBottomSheetDialog(context: Context) : BottomSheetDialog(context)
