/*
 * Pairs an Either of accounts with a nullable, untyped search-result list.
 */
package app.dratetec.viewmodel

import app.dratetec.util.Either

data class State(val accounts: Either, val searchResult: List<*>?)
