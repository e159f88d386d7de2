if self._timestamp is None:
    return
self._hardwareadapter.start_test(self._timestamp)
