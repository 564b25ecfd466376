package records

sealed class Result2 {
    object Loading : Result2()

    data class Success(val value: BinaryRecord) : Result2()
    data class Failure(val throwable: Throwable) : Result2()
}
