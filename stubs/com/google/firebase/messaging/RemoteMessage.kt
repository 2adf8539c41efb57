// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging), served only as
// the Google service client, which needs the app's Firebase project configuration and Google's servers that this
// build has neither of (a plain stand-in for the service): the sender and the data pairs of one push message.
package com.google.firebase.messaging

class RemoteMessage(val from: String?, val data: Map<String, String>)
