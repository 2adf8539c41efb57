/*
 * One checklist question's code, description, value and fault flag.
 */
package au.com.brarifen.hublibrary.checklist

data class Question (
    val code: String,
    val description: String,
    val value: String,
    val fault: Boolean)
