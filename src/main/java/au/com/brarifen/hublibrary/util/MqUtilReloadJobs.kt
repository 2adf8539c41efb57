package au.com.brarifen.hublibrary.util

/**
 * Has no state, so one object serves every reloadJobs call.
 */
private object MqUtilReloadJobs : Function1<MqXmlUtil, String> {
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.reloadJobs()
}

// Called as mqXmlUtil { reloadJobsCallback(...) } in MqUtil.
internal fun MqXmlUtil.reloadJobsCallback(): String = MqUtilReloadJobs.invoke(this)
