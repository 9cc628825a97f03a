// Stand-in for Firebase Authentication (not served by the registry here; a sign-in service, not rebuilt):
// the profile's account section only obtains the instance.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
