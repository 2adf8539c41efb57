package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentAboutBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import java.io.File
import kotlin.math.roundToLong

class RedesignAboutFragment : RedesignFragment<RedesignFragmentAboutBinding>() {

    override fun initBinding(): RedesignFragmentAboutBinding {
        return RedesignFragmentAboutBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {

        // With no attached context, nothing is bound or observed.
        val context = context ?: return
        val year = DateUtil.currentDateTime("yyyy")

        binding.redesignFragmentAboutDeviceid.text = session.unitid
        binding.redesignFragmentAboutVersion.text = "2.34.76-slowrelease"
        binding.redesignFragmentAboutCopyright.text = String.format(getString(R.string.copyright), year.toInt())
        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }

        binding.txtFilesDownloaded.text = "0"

        // The fragment is the lifecycle owner for this observer. If the live source is null, this
        // count never updates.
        AsyncUtil.getS3ItemCountLive(context)?.observe(this, {

            binding.txtPendingPhotos.text = it.toString()
            binding.txtS3QueuePending.text = it.toString()

            this.recalculateSpaceUsed()
        })

        // Pending message count comes from the MQ HTTP store when a test URL is configured
        if (config.getMqHttpTestUrl().isEmpty()) {

            AsyncUtil.getNxQueueItemCountLive(context)?.observe(this, {

                binding.txtMessagesPending.text = it.toString()

                this.recalculateSpaceUsed()
            })
        } else {

            AsyncUtil.getMqHttpEntityCountLive(context)?.observe(this, {

                binding.txtMessagesPending.text = it.toString()

                this.recalculateSpaceUsed()
            })
        }

        // This call runs once directly, so the size shows before any observer delivers a value.
        this.recalculateSpaceUsed()
    }

    private fun recalculateSpaceUsed() {

        val dir = File(requireContext().cacheDir.toString())

        var fileSize: Double = totalFileSize(dir).toDouble()
        var fileSizeMetric: String = "bytes"

        // Each check divides by 1024 only when the value is strictly above 1024. For example,
        // 3,145,728 bytes becomes 3072 KB and then 3 MB, while exactly 1024 bytes stays as 1024
        // bytes.
        if (fileSize > 1024) {
            fileSize /= 1024
            fileSizeMetric = "KB"
        }

        if (fileSize > 1024) {
            fileSize /= 1024
            fileSizeMetric = "MB"
        }

        if (fileSize > 1024) {
            fileSize /= 1024
            fileSizeMetric = "GB"
        }

        // The size is rounded to a whole number, so 1.6 MB shows as 2 MB.
        fileSize = fileSize.roundToLong().toDouble()

        binding.txtTotalSpaceUsed.text = "${fileSize.roundToLong()} $fileSizeMetric"
    }

    /**
     * Sums file lengths recursively. A null listFiles result adds nothing, and directories add
     * only the sizes of their contents.
     */
    private fun totalFileSize(dir: File): Long {
        var size: Long = 0
        dir.listFiles()?.let {

            for (file in it) {
                if (file.isDirectory) {
                    size += totalFileSize(file)
                } else {
                    size += file.length()
                }
            }
        }
        return size
    }
}
