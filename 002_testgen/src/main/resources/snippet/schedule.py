message_type, schedule = message
if not self._configuration_complete:
    self.send_error(Error(f'{message_type}: the test driver {self._td_id} is not configured'))
    return
self._timestamp = schedule.start_time
self.start_test()
