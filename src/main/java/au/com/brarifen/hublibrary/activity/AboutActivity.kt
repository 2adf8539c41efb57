package au.com.brarifen.hublibrary.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActivityAboutBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import java.util.Calendar

class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.about)

        binding.actAboutTxtVersion.text = Util.getVersionString()
        val unitId = Util.getUnitId(this)
        // An empty unit id hides the text view with GONE, so it takes no space in the layout
        // rather than showing a blank line.
        if (unitId.isEmpty()) {
            binding.actAboutTxtUnitid.visibility = View.GONE
        } else {
            binding.actAboutTxtUnitid.text = unitId
        }

        ClassUtils.onClick(binding.actAboutBtnSubmit) {
            finish()
        }

        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        val formatString: String = getString(R.string.copyright)
        val displayString: String = String.format(formatString, currentYear)
        binding.actAboutTxtCopyright.text = displayString
    }
}
