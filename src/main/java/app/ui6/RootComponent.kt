package app.ui6

/**
 * The presenter of a whole screen: it is registered by its key so that actions can reach it, and
 * clicks inside it resolve their targets against it.
 */
abstract class RootComponent : ComponentPresenter()
