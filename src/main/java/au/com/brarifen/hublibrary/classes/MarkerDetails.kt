package au.com.brarifen.hublibrary.classes

// Class containing details from the job that the marker belongs to
class MarkerDetails(heading: String, suburbs: String, details: String, jobNo: Int, jobDate: String) {
    // Class member variables
    var heading: String = heading
    var suburbs: String = suburbs
    var details: String = details
    /**
     * The job date stays a string and is never parsed here.
     */
    var jobNo: Int = jobNo
    var jobDate: String = jobDate
}
