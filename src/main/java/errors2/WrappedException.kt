package errors2

class WrappedException(
    exception: Exception
) : Exception(exception)
