self._messager.publish(f'{self._testbed}/execution/error/{self._tda_id}/{self._test_id}', error.encode())
