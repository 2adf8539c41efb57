// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging),
// which no served package provides: the sender and the data pairs of one push message.
package com.google.firebase.messaging

class RemoteMessage(val from: String?, val data: Map<String, String>)
