package app.feature

import com.dorlevan.lambda.Context

/**
 * Runs a service of the program for a script: the element at elementIndex of the context's
 * interface, in loop pass loopIndex; answers the context as it stands afterwards.
 */
interface Annotated {
    fun load(context: Context, elementIndex: Int, loopIndex: Int): Context
}
