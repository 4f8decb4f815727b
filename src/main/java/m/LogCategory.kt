package m

enum class LogCategory {
    Callback
}
