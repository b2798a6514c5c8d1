// Stand-in for Firebase's ktx entry object (com.google.firebase.ktx.Firebase); Firebase is served
// only by Google's own repository.
package com.google.firebase.ktx

object Firebase
